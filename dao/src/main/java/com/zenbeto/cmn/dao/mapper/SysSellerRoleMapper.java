/*
 * Declares no methods, so this mapper type offers no operations.
 */
package com.zenbeto.cmn.dao.mapper;

public interface SysSellerRoleMapper {
}
