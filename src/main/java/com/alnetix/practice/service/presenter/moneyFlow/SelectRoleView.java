package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.RoleListResponse;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;
import com.alnetix.practice.service.entity.moneyFlow.SelectRoleResponse;

import java.util.List;

/**
 * 选择角色
 */
public interface SelectRoleView extends BaseView {
    //角色归属定价
    void gameRoleShopping(BaseResponse<RoleShoppingListResponse> response);
    //已有角色列表
    void roleList(BaseResponse<RoleListResponse> response);
    //判断用户角色
    void selectRoleList(BaseResponse<List<SelectRoleResponse>> response);
    //新角色列表
    void gameRoleShoppingNew(BaseResponse<List<SelectRoleResponse>> response);
    //角色购买
    void gameRoleBuy(BaseResponse response);
}
