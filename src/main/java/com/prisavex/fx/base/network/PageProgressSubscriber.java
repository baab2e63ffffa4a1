/*
 * Turns one paginated HttpResponse into a listener call and shows a progress dialog while the
 * request runs. A successful response passes its data and pagination to the listener's onNext. Any
 * failure, whether from the body or from a thrown error, ends in onHandleError. That method either
 * logs out and opens login for two auth messages, or reports a code and text to the listener. Only
 * the first dismissal sends a message, because the handler is dropped afterwards.
 */
package com.prisavex.fx.base.network;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.prisavex.fx.R;
import com.prisavex.fx.activity.home.search.model.PaginationDTO;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.zhouyou.http.exception.ServerException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import unnamed.ApiCallback;
import com.prisavex.fx.util.LogUtil;
import io.reactivex.disposables.Disposable;

public class PageProgressSubscriber<T> implements ProgressCancelListener, ApiCallback<HttpResponse<T>> {

    private static final String TAG = "ProgressSubscriber";
    private PageSubscriberOnNextListener<T> mSubscriberOnNextListener;
    /**
     * Null unless isShowProgress was true, and set back to null after the first dismissal.
     */
    private ProgressDialogHandler mProgressDialogHandler;

    private Context context;


    public PageProgressSubscriber(PageSubscriberOnNextListener<T> mSubscriberOnNextListener, Context context, boolean isShowProgress) {
        this.mSubscriberOnNextListener = mSubscriberOnNextListener;
        this.context = context;
        if (isShowProgress) {
            // The dialog is requested as soon as the subscriber is built, before any subscription
            // happens.
            mProgressDialogHandler = new ProgressDialogHandler(context, this, true, isShowProgress);
            showProgressDialog();
        }
    }


    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            // Message 1 shows the dialog and 2 dismisses it; setting the handler to null stops
            // later calls from sending again.
            mProgressDialogHandler.obtainMessage(2).sendToTarget();
            mProgressDialogHandler = null;
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(1).sendToTarget();
        }
    }

    @Override
    public void onCancelProgress() {
        dismissProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        LogUtil.e(TAG, "error:" + e.toString());
        dismissProgressDialog();

        // Default text for any throwable that matches none of the branches below.
        String message = App.instance.getResources().getString(R.string.default_page_no_network_error);
        try {
            if (e instanceof ServerException) {

                message = App.instance.getResources().getString(R.string.default_other_error);
            } else if (e instanceof HttpException) {
                ResponseBody errorBody = ((HttpException) e).response().errorBody();
                // Any failure here, such as a null, empty or non-JSON body, or a missing
                // responseCode, errorMessage or message key, is caught below and yields the
                // generic error text.
                JSONObject obj = new JSONObject(errorBody.string());
                String errorCode = obj.getString("responseCode");
                // A token-expired code logs out and opens login here, then still passes the
                // expired message on to onHandleError.
                if (APIException.LOGIN_TOKEN_401.equals(errorCode)) {
                    message = APIException.LOGIN_TOKEN_EXPIRED;

                    AccountController.getInstance().logout();
                    App.instance.toLogin();
                } else {
                    message = TextUtils.isEmpty(obj.getString("errorMessage")) ? obj.getString("message") : obj.getString("errorMessage");
                }
            } else if (e instanceof NetworkErrorException) {
                message = "网络异常，请检查网络是否正常";
            }
            // An empty message, or the literal "null" that getString returns for a JSON null, is
            // replaced by the generic error text.
            onHandleError(TextUtils.isEmpty(message) || "null".equals(message) ? App.instance.getResources().getString(R.string.default_other_error) : message);
        } catch (Exception e1) {
            onHandleError(App.instance.getResources().getString(R.string.default_other_error));
            e1.printStackTrace();
        }
    }

    public void onHandleError(String msg) {
        dismissProgressDialog();

        // These two texts end the session and never reach the listener.
        if ("Missing or invalid Authorization header".equals(msg) || "登录失效，请重新登录".equals(msg)) {
            AccountController.getInstance().logout();
            App.instance.toLogin();
        } else {
            if (mSubscriberOnNextListener != null) {
                if ("没有登陆,请重新登陆!".equals(msg)) {
                    // This not-logged-in text reaches the listener with code 1011; every other
                    // message uses -1.
                    mSubscriberOnNextListener.onError(1011, msg);
                } else {
                    mSubscriberOnNextListener.onError(-1, TextUtils.isEmpty(msg) ? App.instance.getResources().getString(R.string.default_other_error) : msg);
                }
            }
        }
    }

    public void onHandleSuccess(T o, PaginationDTO page) {
        dismissProgressDialog();
        // The listener is called without a null check, so a subscriber that reaches success needs
        // one.
        mSubscriberOnNextListener.onNext(o, page);
    }

    @Override
    public void onNext(HttpResponse<T> o) {
        dismissProgressDialog();
        LogUtil.e(TAG, "onNext:" + o.isSuccess() + " ====== " + o.responseCode);
        // Success follows HttpResponse.isSuccess; on failure, getMsg uses errorMessage and falls
        // back to message.
        if (o.isSuccess()) {
            onHandleSuccess(o.getData(), o.paginationDTO);
        } else {
            if ("1011".equals(o.responseCode)) {
                onHandleError(o.getMsg());
            } else {
                onHandleError(o.getMsg());
            }
        }


    }

    /**
     * The Disposable is not kept.
     */
    @Override
    public void onSubscribe(Disposable threadDisposable) {
    }
}
