/*
 * A value type for a shell command, with an optional project path and a timeout in seconds. copy
 * supports partial copies through a bitmask. equals and hashCode treat projectPath as nullable but
 * command as required.
 */
package unnamed;


public final class Shell implements Action {
	public final String projectPath;
	public final String command;
	public final int timeoutSec;
	/**
	 * The timeout comes first here, unlike the field order.
	 */
	public Shell(int timeoutSec, String projectPath, String command) {
		this.projectPath = projectPath;
		this.command = command;
		this.timeoutSec = timeoutSec;
	}
	/** Copies [shell]; each set bit of [mask] keeps the original value of the matching argument. */
	public static Shell copy(Shell shell, String projectPath, String command, int timeoutSec, int mask) {
		// Example: mask 3 keeps the old path and command and takes the new timeout; mask 0 uses
		// all three new values.
		if ((mask & 1) != 0) {
			projectPath = shell.projectPath;
		}
		String newCommand = (mask & 2) != 0 ? shell.command : command;
		int newTimeoutSec = (mask & 4) != 0 ? shell.timeoutSec : timeoutSec;
		return new Shell(newTimeoutSec, projectPath, newCommand);
	}
	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof Shell && Equality.areEqual(projectPath, ((Shell)other).projectPath)
				&& command.equals(((Shell)other).command)
				&& timeoutSec == ((Shell)other).timeoutSec;
	}
	@Override
	public int hashCode() {
		// A null projectPath hashes as 0, matching the null-safe comparison in equals.
		return 31 * (31 * (projectPath == null ? 0 : projectPath.hashCode()) + command.hashCode()) + timeoutSec;
	}
	@Override
	public String toString() {
		return "Shell(projectPath="+projectPath+", command="+command+", timeoutSec="+timeoutSec+")";
	}
}
