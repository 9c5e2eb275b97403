package core.data.dao;

import core.data.dto.CoreDto;

/**
 * Generic persistence contract; every operation exchanges DTOs and reports failures only as
 * CoreDaoException.
 */
public abstract interface CoreDao {

	public abstract CoreDto create(CoreDto dto) throws CoreDaoException;

	public abstract CoreDto[] list(CoreDto filter) throws CoreDaoException;

	public abstract CoreDto read(CoreDto filter) throws CoreDaoException;

	public abstract CoreDto update(CoreDto dto) throws CoreDaoException;

	public abstract void delete(CoreDto dto) throws CoreDaoException;
}
