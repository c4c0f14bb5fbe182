// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.conf.resource;

public class ConfResourceException extends Exception {
}
