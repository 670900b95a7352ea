/*
 * Receives the three list responses that DiyHaiBaoPresenter fetches, one callback per endpoint.
 */
package com.alnetix.practice.service.presenter.diy;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.haibao.WenAnListRes;
import com.alnetix.practice.service.entity.haibao.ZengShuHaiBaoListRes;

import java.util.List;

public interface DiyHaiBaoView extends BaseView {


    void inviteStatementList(BaseResponse<List<WenAnListRes>> o);

    /**
     * Same payload type as posterGiveBookList; which callback fires tells the view which list
     * arrived.
     */
    void posterInviteList(BaseResponse<List<ZengShuHaiBaoListRes>> o);

    void posterGiveBookList(BaseResponse<List<ZengShuHaiBaoListRes>> o);
}
