/*
 * Lists the callbacks BookDetailsPresenter calls, one per request method with a matching name.
 * Each receives the full BaseResponse wrapper rather than just its data. Some also take extra
 * values that the presenter captured from the original call and passes back unchanged.
 */
package com.alnetix.practice.service.presenter.home;

import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.base.BaseView;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.entity.home.AlreadyAnswerRes;
import com.alnetix.practice.service.entity.home.BookAudioRes;
import com.alnetix.practice.service.entity.home.BookDetailsRes;
import com.alnetix.practice.service.entity.home.BookUnilistRes;
import com.alnetix.practice.service.entity.home.BookViderPlayResponse;
import com.alnetix.practice.service.entity.home.DetailsWenDaListRes;
import com.alnetix.practice.service.entity.home.FristUnitRes;
import com.alnetix.practice.service.entity.home.ThoughtListRes;
import com.alnetix.practice.service.entity.home.UniDetailsRes;
import com.alnetix.practice.service.entity.record.UserAsset;

import java.util.List;

public interface BookDetailsView extends BaseView {
    void bookDetail(BaseResponse<BookDetailsRes> response);
    void bookUnitList(BaseResponse<BookUnilistRes> response);

    void bookFirstUnit(BaseResponse<FristUnitRes> response);

    /**
     * isPlay and index are the values passed to bookGetAudio, returned with the audio reply.
     */
    void bookGetAudio(BaseResponse<BookAudioRes> response,boolean isPlay ,int index);
    void bookUnitDetail(BaseResponse<UniDetailsRes> response);
    /**
     * The data is a plain list of strings.
     */
    void bookUnitDetailAll(BaseResponse<List<String>> response);
    /**
     * Untyped wrappers here and in the other raw methods carry no typed data field, only the
     * response wrapper itself.
     */
    void bookCollectAdd(BaseResponse response);
    void bookCollectDelete(BaseResponse response);

    void questionList(BaseResponse<List<DetailsWenDaListRes>> response);

    void questionSubmit(BaseResponse<List<AlreadyAnswerRes>> responses);

    void questionGetRecord(BaseResponse<List<DetailsWenDaListRes>> response);

    void thoughtList(BaseResponse<ThoughtListRes> response);

    /**
     * Declared with a raw BaseResponse, although the presenter's observer is typed for
     * ThoughtListRes.
     */
    void bookunitLrecordPlayist(BaseResponse response);

    void BookBuy(BaseResponse response);

    /**
     * position, isLike and likeCount are the values given to the presenter call, not values read
     * from the server reply.
     */
    void thoughtLikeLike(BaseResponse response, int position, int isLike, int likeCount);
    void thoughtLikeLikeCancel(BaseResponse response, int position, int isLike, int likeCount);
    void userasset(BaseResponse<UserAsset> response);

    void reportCreate(BaseResponse response);

    void fqAsset(BaseResponse<FaqAsset> response);
    /*学习记录：视频播放--记录播放时长*/
    void learnBookRecordVideoPlay(BaseResponse response);

    /*视频播放（试看和正式）*/
    void learnBookGetVideoPlay(BaseResponse<BookViderPlayResponse> response);
    //学习绘本上一个单元，下一个单元
    void learnBookCutunit(BaseResponse<FristUnitRes> response,int sort);
}
