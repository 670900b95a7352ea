/*
 * Declares the callbacks BookDetailsPresenter invokes, one per request, each receiving the full
 * BaseResponse of a successful call. Failures never reach these methods, because the presenter's
 * onError only logs and toasts.
 */
package com.alnetix.practice.service.presenter.book;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.RecordResponse;
import com.alnetix.practice.service.entity.VipDetailsResponse;
import com.alnetix.practice.service.entity.book.BookFirstVideoUnitResponse;
import com.alnetix.practice.service.entity.book.BookVideoPlayUrlResponse;
import com.alnetix.practice.service.entity.book.BookVideoUnitListResponse;
import com.alnetix.practice.service.entity.book.BookVoiceUnitListResponse;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;

import java.util.List;

/**
 * Each method is named after the presenter method that triggers it, so a request and its reply
 * pair up by name.
 */
public interface BookDetailsView extends BaseView {

    void bookDetail(BaseResponse<BookDetailsRes> bookDetailsResBaseResponse);
    void bookFirstVideoUnit(BaseResponse<BookFirstVideoUnitResponse> baseResponse);
    void bookVideoUnitList(BaseResponse<List<BookVideoUnitListResponse>> baseResponse);
    void bookVideoPlayUrl(BaseResponse<BookVideoPlayUrlResponse> baseResponse);
    void bookVideoRecord(BaseResponse<RecordResponse> baseResponse);
    void fqAsset(BaseResponse<FaqAsset> baseResponse);


    void bookFirstUnit(BaseResponse<FristUnitRes> faqAssetBaseResponse);

    /**
     * Declares a FaqAsset payload, while the presenter passes a raw BaseResponse.
     */
    void BookBuy(BaseResponse<FaqAsset>  faqAssetBaseResponse);
    void bookUnitDetailAll(BaseResponse<List<String>> listBaseResponse);
    void bookunitLrecordPlayist(BaseResponse<ThoughtListRes> baseResponse);

    void bookGetAudio(BaseResponse<BookAudioRes> baseResponse);

    void bookVoiceUnitList(BaseResponse<List<BookVoiceUnitListResponse>> baseResponse);


    /**
     * Raw BaseResponse with no typed payload; the same shape is used by bookCollectDelete.
     */
    void bookCollectAdd(BaseResponse objectBaseResponse);
    void vipPrice(BaseResponse<VipDetailsResponse> response);
    void bookCollectDelete(BaseResponse objectBaseResponse);

}
