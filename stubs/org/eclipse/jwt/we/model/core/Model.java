// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.model.core;

public class Model extends Package {
}
