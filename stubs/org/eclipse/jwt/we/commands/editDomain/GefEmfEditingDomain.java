// Stand-in for the JWT Workflow Editor host.
package org.eclipse.jwt.we.commands.editDomain;

import org.eclipse.gef.commands.CommandStack;

public class GefEmfEditingDomain {
	private final CommandStack commandStack = new CommandStack();

	public CommandStack getCommandStack() {
		return commandStack;
	}
}
