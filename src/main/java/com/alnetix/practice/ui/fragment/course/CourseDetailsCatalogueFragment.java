/*
 * Shows a course's chapters and their units in a refreshable list, and turns list taps and the
 * host's navigation requests into EventBus events. Data comes from
 * CourseUnitPresenter.courseUnitList, which is called on view setup, on pull-to-refresh and when
 * the page first becomes visible. The result arrives in the courseUnitList callback, which
 * replaces dataList and hands it to CourseCatalogueAdapter. setIds, openChapter, setRefresh and
 * setPlay work on that same list, so they act only after a successful load; setIds also records
 * its ids for the next load. isBuy decides whether a unit with isFree 0 is played or answered with
 * a message event.
 */
package com.alnetix.practice.ui.fragment.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.CoursePlayEventBase;
import com.alnetix.practice.service.entity.EventCourseUpdateBase;
import com.alnetix.practice.service.entity.EventThoughtBase;
import com.alnetix.practice.service.entity.course.CourseUnitListResponse;
import com.alnetix.practice.service.presenter.course.CourseUnitPresenter;
import com.alnetix.practice.service.presenter.course.CourseUnitView;
import com.alnetix.practice.ui.adapter.course.CourseCatalogueAdapter;
import com.alnetix.practice.ui.view.SpaceItemDecoration2;
import com.alnetix.practice.util.NoDoubleClickUtils;
import com.alnetix.practice.util.TextUtil;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程章节目录
 */
public class CourseDetailsCatalogueFragment extends BaseFragment<CourseUnitPresenter> implements CourseUnitView {
    /**
     * Filled by the generated view binding, so it is null before binding and after unbind.
     */
    @BindView(R.id.fragment_course_details_catalogue_recycle)
    RecyclerView fragmentCourseDetailsCatalogueRecycle;
    /**
     * param1 carries the id passed to courseUnitList; param2 carries the id of a chapter to open
     * and scroll to after a load.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private CourseCatalogueAdapter courseCatalogueAdapter;
    /**
     * Starts as an empty list shared with the adapter. Each successful response replaces it with
     * the response's own list, so a reference returned earlier by getData no longer matches what
     * is shown.
     */
    private List<CourseUnitListResponse> dataList = new ArrayList<>();

    private String mParam1;
    @BindView(R.id.fragment_course_details_catalogue_smart)
    SmartRefreshLayout fragmentCourseDetailsCatalogueSmart;
    /**
     * Used up once: courseUnitList resets it to empty after opening, so later refreshes do not
     * scroll again.
     */
    private String openChapterId = "";//打开的目录id
    private boolean isBuy = false;
    /**
     * Pending ids recorded by setIds; courseUnitList applies them to the adapter after a load and
     * then resets both to null.
     */
    private String chapeId = null;//目录id
    private String unitId = null;//单元id
    /**
     * isInit is true from the end of initView until onDestroyView, and isLoad marks that the
     * visible-time load has run; together they let isCanLoadData load at most once per view.
     */
    protected boolean isInit = false;
    protected boolean isLoad = false;

    public CourseDetailsCatalogueFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments bundle so they survive re-creation of the fragment;
     * initView reads them back.
     */
    public static CourseDetailsCatalogueFragment newInstance(String param1, String param2) {
        CourseDetailsCatalogueFragment fragment = new CourseDetailsCatalogueFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected CourseUnitPresenter createPresenter() {
        return new CourseUnitPresenter(this);
    }

    @Override
    public void initView(View view) {
        // Without arguments, mParam1 stays null and openChapterId stays empty, so no chapter is
        // opened.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            openChapterId = getArguments().getString(ARG_PARAM2);
        }
        //设置布局
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        fragmentCourseDetailsCatalogueRecycle.setLayoutManager(linearLayoutManager);
        //设置分割线
        fragmentCourseDetailsCatalogueRecycle.addItemDecoration(new SpaceItemDecoration2(0, 0, 0, TextUtil.dip2px(getActivity(), 1), false));
        //设置适配器
        courseCatalogueAdapter = new CourseCatalogueAdapter(dataList);
        fragmentCourseDetailsCatalogueRecycle.setAdapter(courseCatalogueAdapter);
        //刷新控件
        fragmentCourseDetailsCatalogueSmart.setEnableRefresh(true);
        fragmentCourseDetailsCatalogueSmart.setEnableLoadMore(false);
        fragmentCourseDetailsCatalogueSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reloads the whole list. finishRefresh(500) ends the refresh animation after 500
                // ms whatever the response, because the response callback never touches the
                // refresh layout.
                presenter.courseUnitList(user.getToken(), mParam1);
                refreshlayout.finishRefresh(500);
            }
        });
        //选择题再来按钮
        courseCatalogueAdapter.setOnCheckClickListener(new CourseCatalogueAdapter.OnCheckOnClickListener() {
            @Override
            public void onCheckClick(CourseUnitListResponse.UnitListDTO unitListDTO) {
                // Taps that NoDoubleClickUtils treats as double clicks are dropped before anything
                // is posted; the other two listeners apply the same guard.
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // Posts the unit object itself for EventBus subscribers to handle; this fragment
                // does nothing more with it.
                EventBus.getDefault().post(unitListDTO);
            }
        });
        //播放回调  chapterId  unitId
        courseCatalogueAdapter.setOnPlayClickListener(new CourseCatalogueAdapter.OnPlayOnClickListener() {
            @Override
            public void onPlayClick(String chapterId, String unitId, Integer lastUnitSecond, Integer isFree, String title, String mediaCoverUrl, Integer mediaDuration, int position, int unitPosition) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                // A unit with isFree 0 can be played only after purchase. Otherwise a type-2 event
                // carrying the free-units-finished message and empty ids is posted instead of a
                // play request.
                if (!isBuy && isFree == 0) {
                    EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "当前免费小节已播放完成", 0, title, mediaCoverUrl, 0, 0));
                } else {
                    //第一个目录的第一节
                    if (position == 0 && unitPosition == 0) {
                        // The last argument is 0 only for the first unit of the first chapter and
                        // 1 for any other tapped unit (setPlay uses 2); for example, position 0
                        // with unitPosition 1 posts 1.
                        EventBus.getDefault().post(new CoursePlayEventBase(chapterId, unitId, 1, "", lastUnitSecond, title, mediaCoverUrl, mediaDuration, 0));
                    } else {
                        EventBus.getDefault().post(new CoursePlayEventBase(chapterId, unitId, 1, "", lastUnitSecond, title, mediaCoverUrl, mediaDuration, 1));
                    }
                }
            }
        });
        //书籍点击回调
        courseCatalogueAdapter.setOnBooksClickListener(new CourseCatalogueAdapter.OnBooksOnClickListener() {
            @Override
            public void onBooksClick(String booksId) {
                if (NoDoubleClickUtils.isDoubleClick(true)) {
                    return;
                }
                EventBus.getDefault().post(new EventThoughtBase(5, booksId));
            }
        });

        // Requests data right away. isCanLoadData below may request again if the page is already
        // visible, and it sets isLoad so later visibility changes do not.
        initData();

        isInit = true;
        //主要是调用isCanLoadData()
        isCanLoadData();
    }


    /**
     * Can be called before initView, in which case isCanLoadData returns early because isInit is
     * still false.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isCanLoadData();
    }

    /**
     * 这里主要是做Fragment懒加载
     * 只有Fragment onCreateView好了，
     * 也就是调用了onActivityCreated
     * 才能让其运行isCanLoadData
     * 并在setUserVisibleHint后运行isCanLoadData
     * 才能真正的让数据做处理
     */
    private void isCanLoadData() {
        if (!isInit) {
            return;
        }
        if (getUserVisibleHint() && !isLoad) {
            initData();
            isLoad = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets a re-created view load again when it next becomes visible.
        isInit = false;
        isLoad = false;
    }

    /**
     * 设置当前播放的目录和单元
     *
     * @param chapeId 目录id
     * @param unitId  单元id
     */
    public void setIds(String chapeId, String unitId) {
        this.chapeId = chapeId;
        this.unitId = unitId;
        // Before the first load the adapter is not told. The ids stay in the fields either way, so
        // the next courseUnitList applies them and then clears them.
        if (courseCatalogueAdapter != null && dataList != null && dataList.size() > 0) {
            courseCatalogueAdapter.setIds(chapeId, unitId);
        }
    }

    /**
     * 初始化数据的方法，实现懒加载
     */
    public void initData() {
        presenter.courseUnitList(user.getToken(), mParam1);
    }
    /**
     * 打开章节  目录id
     */
    public void openChapter(String chapterId) {
        // Does nothing until data has loaded, and unlike setIds it does not keep the chapter id
        // for later.
        if (courseCatalogueAdapter != null && dataList != null && dataList.size() > 0) {
            courseCatalogueAdapter.setOpenPosition(chapterId);
        }
    }

    public void setIsBuy(boolean isBuy) {
        this.isBuy = isBuy;
    }

    public List<CourseUnitListResponse> getData() {
        return dataList;
    }

    /**
     * 设置进度
     */
    public void setRefresh(EventCourseUpdateBase eventCourseUpdateBase) {
        // The chapter is matched by id, then the unit by id within it, and that unit's last
        // position, play ratio and isMayAnswer are copied from the event in place. Every match is
        // updated, and the adapter is given the list again even when nothing matched.
        if (eventCourseUpdateBase != null && dataList != null && dataList.size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (eventCourseUpdateBase.getChapterId().equals(dataList.get(i).getId())) {
                    for (int j = 0; j < dataList.get(i).getUnitList().size(); j++) {
                        if (eventCourseUpdateBase.getUnitId().equals(dataList.get(i).getUnitList().get(j).getId())) {
                            dataList.get(i).getUnitList().get(j).setLastUnitSecond(eventCourseUpdateBase.getLastUnitSecond());
                            dataList.get(i).getUnitList().get(j).setPlayRatio(eventCourseUpdateBase.getPlayRatio());
                            dataList.get(i).getUnitList().get(j).setIsMayAnswer(eventCourseUpdateBase.getIsMayAnswer());
                        }
                    }
                }
            }
            courseCatalogueAdapter.setNewData(dataList);
        }
    }

    /**
     * @param chapterId 目录id
     * @param unitId    单元id
     * @param isPlus    是否播放下一节
     */
    public void setPlay(String chapterId, String unitId, boolean isPlus) {
        // Finds the current chapter index and the unit index within that chapter, then posts an
        // event for the neighbouring unit; if either id is not found, no event is posted.
        if (dataList != null && dataList.size() > 0) {
            int chapterIdPosition = -1;
            int unitIdPointion = -1;
            for (int i = 0; i < dataList.size(); i++) {
                if (chapterId.equals(dataList.get(i).getId())) {
                    for (int j = 0; j < dataList.get(i).getUnitList().size(); j++) {
                        if (unitId.equals(dataList.get(i).getUnitList().get(j).getId())) {
                            unitIdPointion = j;
                        }
                    }
                    chapterIdPosition = i;
                }
            }
            if (chapterIdPosition != -1 && unitIdPointion != -1) {
                // Example with two chapters of 3 and 2 units: chapter 0 unit 2 moves to chapter 1
                // unit 0, chapter 0 unit 1 moves to unit 2, and chapter 1 unit 1 is last overall,
                // so it posts the no-next message.
                if (isPlus) {//下一节
                    //是否是当前目录里的最后一节
                    if (unitIdPointion == dataList.get(chapterIdPosition).getUnitList().size() - 1) {
                        //不是最后一个目录
                        if (chapterIdPosition != dataList.size() - 1) {
                            //未购买排除收费小结
                            if (!isBuy && dataList.get(chapterIdPosition + 1).getUnitList().get(0).getIsFree() == 0) {
                                EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "当前免费小节已播放完成", 0, "", "", 0, 0));
                            } else {
                                // The title passed is the chapter's title, not the unit's, and the
                                // last argument 2 marks a move made through setPlay.
                                EventBus.getDefault().post(new CoursePlayEventBase(dataList.get(chapterIdPosition + 1).getId(), dataList.get(chapterIdPosition + 1).getUnitList().get(0).getId(), 1, "", dataList.get(chapterIdPosition + 1).getUnitList().get(0).getLastUnitSecond(), dataList.get(chapterIdPosition + 1).getTitle(), dataList.get(chapterIdPosition + 1).getUnitList().get(0).getMediaCoverUrl(), dataList.get(chapterIdPosition + 1).getUnitList().get(0).getMediaDuration(), 2));
                            }
                        } else {
                            EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "没有下一节程了", 0, "", "", 0, 0));
                        }
                    } else {
                        //未购买排除收费小结
                        if (!isBuy && dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion + 1).getIsFree() == 0) {
                            EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "当前免费小节已播放完成", 0, "", "", 0, 0));
                        } else {
                            EventBus.getDefault().post(new CoursePlayEventBase(chapterId, dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion + 1).getId(), 1, "", dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion + 1).getLastUnitSecond(), dataList.get(chapterIdPosition).getTitle(), dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion + 1).getMediaCoverUrl(), dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion + 1).getMediaDuration(), 2));
                        }
                    }
                } else {//上一节
                    //是否是当前目录里的第一节
                    if (unitIdPointion == 0) {
                        //不是第一个目录
                        if (chapterIdPosition != 0) {
                            //未购买排除收费小结
                            if (isBuy || dataList.get(chapterIdPosition - 1).getUnitList().get(dataList.get(chapterIdPosition - 1).getUnitList().size() - 1).getIsFree() != 0) {
                                // This is the forward rule written the other way round: play if
                                // bought or if the previous chapter's last unit is free. For
                                // example, stepping back from chapter 1 unit 0 targets chapter 0
                                // unit 2 when chapter 0 has 3 units.
                                EventBus.getDefault().post(new CoursePlayEventBase(dataList.get(chapterIdPosition - 1).getId(), dataList.get(chapterIdPosition - 1).getUnitList().get(dataList.get(chapterIdPosition - 1).getUnitList().size() - 1).getId(), 1, "", dataList.get(chapterIdPosition - 1).getUnitList().get(dataList.get(chapterIdPosition - 1).getUnitList().size() - 1).getLastUnitSecond(), dataList.get(chapterIdPosition - 1).getTitle(), dataList.get(chapterIdPosition - 1).getUnitList().get(dataList.get(chapterIdPosition - 1).getUnitList().size() - 1).getMediaCoverUrl(), dataList.get(chapterIdPosition - 1).getUnitList().get(dataList.get(chapterIdPosition - 1).getUnitList().size() - 1).getMediaDuration(), 2));
                            } else {
                                //当前免费小节已播放完成
                                EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "当前免费小节已播放完成", 0, "", "", 0, 0));
                            }
                        } else {
                            // The first unit of the first chapter has no predecessor, so only a
                            // message event is posted.
                            EventBus.getDefault().post(new CoursePlayEventBase("", "", 2, "没有上一节程了", 0, "", "", 0, 0));
                        }
                    } else {
                        //当前目录里的上一节
                        EventBus.getDefault().post(new CoursePlayEventBase(chapterId, dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion - 1).getId(), 1, "", dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion - 1).getLastUnitSecond(), dataList.get(chapterIdPosition).getTitle(), dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion - 1).getMediaCoverUrl(), dataList.get(chapterIdPosition).getUnitList().get(unitIdPointion - 1).getMediaDuration(), 2));
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_details_catalogue;
    }

    @Override
    public void courseUnitList(BaseResponse<List<CourseUnitListResponse>> baseResponse) {
        // Only status 200 with a non-null body changes anything; any other status shows the
        // server's message as a toast and keeps the current list.
        if (baseResponse.getStatus() == 200) {
            if (baseResponse.getObj() != null) {
                dataList = baseResponse.getObj();
                courseCatalogueAdapter.setNewData(dataList);
                // Applies the ids that setIds recorded, then clears them so a later refresh does
                // not apply them again.
                if (chapeId != null && unitId != null) {
                    courseCatalogueAdapter.setIds(chapeId, unitId);
                    chapeId = null;
                    unitId = null;
                }
                if (!TextUtils.isEmpty(openChapterId)) {
                    // Every chapter id goes into the open list, so all chapters are expanded, and
                    // the view scrolls to the requested chapter. position stays 0 when no id
                    // matches, and with duplicate ids the last match wins.
                    List<String> openList = new ArrayList<>();
                    int position = 0;
                    for (int i = 0; i < dataList.size(); i++) {
                        openList.add(dataList.get(i).getId());
                        if (openChapterId.equals(dataList.get(i).getId())) {
                            position = i;
                        }
                    }
                    courseCatalogueAdapter.setOpenList(openList);
                    fragmentCourseDetailsCatalogueRecycle.scrollToPosition(position);
                    // Cleared so that only the first load opens chapters and scrolls.
                    openChapterId = "";
                }
            }
        } else {
            ToastUtils.showShortToast(getActivity(), baseResponse.getMsg());
        }
    }
}
