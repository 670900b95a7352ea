package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.RoleShoppingListResponse;

/**
 *角色购买
 */
public interface RoleShoppingView extends BaseView {

    //角色归属定价
    void gameRoleShopping(BaseResponse<RoleShoppingListResponse> response);
    //角色购买
    void gameRoleBuy(BaseResponse response);

}
