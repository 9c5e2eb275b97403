/*
 * Defines create, list, read, update and delete for DTO storage, reporting every failure as
 * CoreDaoException.
 */
package core.data.dao;

import core.data.dto.CoreDto;

public interface CoreDao {

	public CoreDto create(CoreDto dto) throws CoreDaoException;

	public CoreDto[] list(CoreDto filter) throws CoreDaoException;

	public CoreDto read(CoreDto filter) throws CoreDaoException;

	public CoreDto update(CoreDto dto) throws CoreDaoException;

	public void delete(CoreDto dto) throws CoreDaoException;
}
