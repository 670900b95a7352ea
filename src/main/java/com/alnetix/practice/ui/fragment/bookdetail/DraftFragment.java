/*
 * Shows a book's draft image and offers a purchase flow from the exchange button. newInstance
 * stores the title, an unlock flag and the book id, and initView reads them, hides both the price
 * panel and the web container, and loads the title argument as an image with Glide. setData can
 * later replace the image and announces the change with a broadcast. Tapping the image opens a
 * full view of the current address. The exchange button opens a confirm dialog whose OK leads to
 * presenter.fqAsset, the payment popup in fqAsset, presenter.BookBuy, and the status handling in
 * BookBuy.
 */
package com.alnetix.practice.ui.fragment.bookdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alnetix.practice.R;
import com.alnetix.practice.base.BaseFragment;
import com.alnetix.practice.base.BaseResponse;
import com.alnetix.practice.service.entity.FaqAsset;
import com.alnetix.practice.service.presenter.buy.BuyPresenter;
import com.alnetix.practice.service.presenter.buy.BuyView;
import com.alnetix.practice.ui.activity.RechargeActivity;
import com.alnetix.practice.ui.activity.home.BookDetailsDraftImageActivity;
import com.alnetix.practice.ui.activity.home.VIPPayResultActivity;
import com.alnetix.practice.ui.activity.wallet.RechargeNewActivity;
import com.alnetix.practice.ui.view.AllDialog;
import com.alnetix.practice.ui.view.CommonDialog;
import com.alnetix.practice.ui.view.OptionWebView2;
import com.alnetix.practice.ui.view.RefreshDialog;
import com.alnetix.practice.ui.view.popup.DialogPopup;
import com.bumptech.glide.Glide;
import com.lany.banner.ZQImageViewRoundOval;
import com.lljjcoder.citylist.Toast.ToastUtils;

import java.util.List;

public class DraftFragment extends BaseFragment<BuyPresenter> implements BuyView {

    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_csb_count)
    TextView tvCsbCount;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.con_empty)
    ConstraintLayout conEmpty;
    @BindView(R.id.iv_detail)
    ZQImageViewRoundOval ivDetail;

    private String fm_title;
    /**
     * The same keys are written by newInstance and read by initView.
     */
    private static String FM_TITLE = "title";
    private static String ISALLUSE = "use";
    private static String BOOKID = "book_id";
    private String bookId;
    private String image;
    private CommonDialog dailog;
    private AllDialog allDialogConFirm;
    private RefreshDialog refreshDialog;

    public static DraftFragment newInstance(String title, int isAllUse, String book_id) {
        DraftFragment fragment = new DraftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FM_TITLE, title);
        bundle.putInt(ISALLUSE, isAllUse);
        bundle.putString(BOOKID, book_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected BuyPresenter createPresenter() {
        return new BuyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_draft;
    }

    @Override
    public void initView(View view) {
        fm_title = getArguments().getString(FM_TITLE);
        isAllUse = getArguments().getInt(ISALLUSE, -1);
        bookId = getArguments().getString(BOOKID, BOOKID);
        // Both panels are hidden whatever the flag, so the image is the only visible content.
        conEmpty.setVisibility(View.GONE);
        llWeb.setVisibility(View.GONE);

        // the title argument carries the image address
        if (!TextUtils.isEmpty(fm_title)) {
            ivDetail.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(fm_title).into(ivDetail);
        } else {
            ivDetail.setVisibility(View.GONE);
        }
        // The current address is stored so that a tap on the image opens the same picture.
        image = fm_title;
    }

    /**
     * Returns the width in pixels of the default display. The context must be able to supply the
     * window service.
     */
    public static int getWeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        int width = windowManager.getDefaultDisplay().getWidth();
        int height = windowManager.getDefaultDisplay().getHeight();
        return width;
    }

    /**
     * Both branches show or hide the image the same way. The first branch runs only when detail is
     * non-empty and optionWebView is set; it also keeps the detail and hides the web view.
     * getActivity must be non-null, because Glide and the broadcast both use it.
     */
    public void setData(final String detail, final String image) {
        if (!TextUtils.isEmpty(detail) && optionWebView != null) {
            mDetail = detail;
            if (!TextUtils.isEmpty(image)) {
                ivDetail.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(image).into(ivDetail);
            } else {
                ivDetail.setVisibility(View.GONE);
            }
            this.image = image;
            optionWebView.setVisibility(View.GONE);

        } else {

            if (!TextUtils.isEmpty(image)) {
                ivDetail.setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(image).into(ivDetail);
            } else {
                ivDetail.setVisibility(View.GONE);
            }

            this.image = image;
        }
        // The broadcast is sent on every call, even when both arguments are empty, so any receiver
        // registered for "refreshDialog" is notified each time.
        Intent intent2 = new Intent();
        intent2.setAction("refreshDialog");
        getActivity().sendBroadcast(intent2);
    }

    /**
     * These fields are declared below the methods but are set at construction like the others:
     * mDetail starts as "" and isAllUse as -1.
     */
    private String mDetail = "";
    private int isAllUse = -1;
    private OptionWebView2 optionWebView;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is cleared before the WebView is destroyed, so it no longer holds that
        // view.
        if (llWeb != null) {
            llWeb.removeAllViews();
            optionWebView.destroy();
            optionWebView = null;
        }
    }

    @OnClick({R.id.tv_exchange, R.id.iv_detail})
    public void onClickedView(View view) {
        switch (view.getId()) {
            case R.id.iv_detail:
                Intent intent = new Intent(getActivity(), BookDetailsDraftImageActivity.class);
                // The extra is null when neither the title argument nor setData supplied an image.
                intent.putExtra("image", image);
                startActivity(intent);
                break;
            case R.id.tv_exchange:
                showBuyDialog();
                break;
        }
    }

    /**
     * Both buttons reset dailog to null, and the dialog cannot be cancelled any other way, so a
     * later tap can open it again. A new dialog is shown only while the window is visible and none
     * is open.
     */
    private void showBuyDialog() {
        if (getActivity().getWindow().getDecorView().getVisibility() == View.VISIBLE && dailog == null) {
            dailog = new CommonDialog(getActivity());
            dailog.setCancelable(false);
            dailog.setCanceledOnTouchOutside(false);
            dailog.show();
            dailog.setCancel("您尚未购买该书籍\n是否前去购买？", "确定", "取消", true);
            dailog.setBtnOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                    presenter.fqAsset(user.getToken());
                }
            });
            dailog.setCancelOkClick(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dailog.dismiss();
                    dailog = null;
                }
            });
        }
    }

    /**
     * Amount shown in the payment popup; it starts at 1.
     */
    int count = 1;

    @Override
    public void bookUnitDetailAll(BaseResponse<List<String>> baseResponse) {

    }

    /**
     * Presenter callback for the asset query. The pay button sends presenter.BookBuy for bookId,
     * the charge button opens RechargeNewActivity, and the popup lists count next to the asset
     * value.
     */
    @Override
    public void fqAsset(BaseResponse<FaqAsset> baseResponse) {
        FaqAsset obj = baseResponse.getObj();
        DialogPopup dialogPopup = new DialogPopup(getActivity(), "订单支付", new DialogPopup.CancelClick() {
            @Override
            public void onCancelClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
            }
        }, new DialogPopup.ComitClick() {
            @Override
            public void onPayClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                presenter.BookBuy(user.getToken(), bookId);
            }

            @Override
            public void onChargeClick(DialogPopup dialogPopup) {
                dialogPopup.dismiss();
                ToastUtils.showShortToast(getActivity(), "去充值");
                Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                startActivity(intent);

            }
        });
        dialogPopup.showReveal();
        dialogPopup.setContent("" + count, "" + obj.getFqAsset().toString());

    }

    /**
     * A null response or any status other than 200, 503 and 504 does nothing.
     */
    @Override
    public void BookBuy(BaseResponse baseResponse) {
        if (baseResponse == null) {
            return;
        }
        if (baseResponse.getStatus() == 200) {
            // On success the flag becomes 0, and the result screen is opened with request code
            // 101, bookId and the status.
            isAllUse = 0;
            Intent intent = new Intent(getActivity(), VIPPayResultActivity.class);
            intent.putExtra("bookId", bookId);
            intent.putExtra("status", baseResponse.getStatus());
            startActivityForResult(intent, 101);
        } else if (baseResponse.getStatus() == 503) {
            // 风控豆不足
            allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content = (TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content.setText("风控豆不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    startActivity(intent);
                }
            });
        } else if (baseResponse.getStatus() == 504) {
            //知识点不足
            AllDialog allDialogConFirm = new AllDialog(getActivity(), R.layout.dialog_fk_nothave);
            allDialogConFirm.setCancelable(false);
            allDialogConFirm.show();
            TextView tv_content = (TextView) allDialogConFirm.findViewById(R.id.tv_content_fkd);
            tv_content.setText("知识点不足\n请充值");
            allDialogConFirm.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    allDialogConFirm.dismiss();
                    Intent intent = new Intent(getActivity(), RechargeNewActivity.class);
                    startActivity(intent);
                }
            });
        }
    }
}
