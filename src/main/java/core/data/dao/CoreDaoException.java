/*
 * Checked exception for DAO failures, built from a message or a wrapped cause.
 */
package core.data.dao;

public class CoreDaoException extends Exception {
	
	private static final long serialVersionUID = 1L;

	public CoreDaoException(String message) {
		super(message);
	}

	public CoreDaoException(Throwable cause) {
		super(cause);
	}
}
