package com.alnetix.practice.base;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.alnetix.practice.R;
import com.alnetix.practice.service.entity.sp.User;
import com.alnetix.practice.ui.MyApp;
import com.alnetix.practice.util.SPUtil;
import com.google.gson.Gson;

/**
 * The fragment counterpart of MyBaseActivity. The presenter, spUtil and user are set before the
 * layout is inflated, bound and handed to initView(View), so subclasses can rely on them there.
 * Lazy loading (isCanLoadData with setUserVisibleHint) is left to each subclass.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    protected P presenter;
    protected User user;
    protected SPUtil spUtil;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (presenter == null) {
            presenter = createPresenter();
        }
        //获取缓存信息
        spUtil = new SPUtil(MyApp.getMyApplication());
        // Gson returns null for a missing or empty string; user is never null after this point.
        user = new Gson().fromJson(spUtil.getLoginUser(), User.class);
        if (user == null) {
            user = new User();
        }
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    public abstract void initView(View view);

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onErrorCode(BaseResponse model) {

    }

    @Override
    public void showError(String errorMsg) {
        ToastMessage(R.mipmap.toast_x, Toast.LENGTH_SHORT, errorMsg);
    }

    //获悉界面弹出messages
    public void ToastMessage(int icon, int time, String messages) {
        // A fragment no longer attached has no context to show a toast in.
        if (getActivity() == null) {
            return;
        }
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.toast_style, null);
        ImageView image = (ImageView) layout.findViewById(R.id.toast_img);
        image.setImageResource(icon);
        TextView title = (TextView) layout.findViewById(R.id.toast_name);
        title.setText(messages);
        Toast toast = new Toast(getActivity().getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(time);
        toast.setView(layout);
        toast.show();
    }
}
