package com.alnetix.practice.service.presenter.moneyFlow;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.moneyFlow.FriendRankResponse;

/**
 * Has a single callback that receives a FriendRankResponse wrapped in BaseResponse; it declares
 * nothing else beyond what BaseView provides.
 */
public interface FriendRankView extends BaseView {
    void gameFriendRank(BaseResponse<FriendRankResponse> response);
}
