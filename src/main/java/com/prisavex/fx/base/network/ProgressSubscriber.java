/*
 * Bridges an API callback to a SubscriberOnNextListener and can show a loading dialog while the
 * request runs. The constructor posts SHOW through a ProgressDialogHandler; onNext, onComplete,
 * onError and a dialog cancel each try to post DISMISS. onNext unwraps the HttpResponse: on
 * success the data goes to the listener's onNext, and on failure the message goes through
 * onHandleError. onError first turns the throwable into display text and then also ends in
 * onHandleError. That method either logs the user out and opens login, or reports a code and
 * message to the listener.
 */
package com.prisavex.fx.base.network;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.prisavex.fx.R;
import com.prisavex.fx.app.App;
import com.prisavex.fx.base.AccountController;
import com.zhouyou.http.exception.ServerException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

import unnamed.ApiCallback;
import com.prisavex.fx.util.LogUtil;
import io.reactivex.disposables.Disposable;

/**
 * Users process results.
 */
public class ProgressSubscriber<T> implements ProgressCancelListener, ApiCallback<HttpResponse<T>> {
    private static final String TAG = "ProgressSubscriber";
    private SubscriberOnNextListener<T> mSubscriberOnNextListener;
    private ProgressDialogHandler mProgressDialogHandler;

    private Context context;

    public ProgressSubscriber(SubscriberOnNextListener<T> subscriberOnNextListener, Context context, boolean show) {
        this.mSubscriberOnNextListener = subscriberOnNextListener;
        this.context = context;
        // Without show or a context the handler stays null, and every dismiss below does nothing.
        if (show && this.context != null) {
            mProgressDialogHandler = new ProgressDialogHandler(context, this, true, show);
            showProgressDialog();
        }
    }

    private void dismissProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.DISMISS_PROGRESS_DIALOG).sendToTarget();
            // Nulling the handler after the first DISMISS means later callbacks, such as
            // onComplete after onNext, post nothing more.
            mProgressDialogHandler = null;
        }
    }

    private void showProgressDialog() {
        if (mProgressDialogHandler != null) {
            mProgressDialogHandler.obtainMessage(ProgressDialogHandler.SHOW_PROGRESS_DIALOG).sendToTarget();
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


    /**
     * The Disposable is not kept, so nothing here can cancel the request.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        LogUtil.d(TAG, "error:" + e.toString());
        dismissProgressDialog();
        // Default text for any throwable not matched by the branches below.
        String errorMsg = App.instance.getResources().getString(R.string.api_error);
        try {
            if (e instanceof ServerException) {
                errorMsg = App.instance.getResources().getString(R.string.service_unable);
            } else if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                ResponseBody body = httpException.response().errorBody();
                // A null error body, non-JSON text or a missing responseCode throws here and ends
                // in the catch, which reports service_unable.
                JSONObject jsonObject = new JSONObject(body.string());
                String code = jsonObject.getString("responseCode");
                if (APIException.LOGIN_TOKEN_401.equals(code)) {
                    errorMsg = APIException.LOGIN_TOKEN_EXPIRED;
                    AccountController.getInstance().logout();
                    App.instance.toLogin();
                } else {
                    // getString throws when errorMessage is absent, which goes to the catch; an
                    // empty errorMessage falls back to message.
                    if (TextUtils.isEmpty(jsonObject.getString("errorMessage"))) {
                        errorMsg = jsonObject.getString("message");
                    } else {
                        errorMsg = jsonObject.getString("errorMessage");
                    }

                }

            } else if (e instanceof NetworkErrorException) {
                errorMsg = "网络异常，请检查网络是否正常";
            }

            // org.json's getString returns the text "null" for a JSON null value, so that text is
            // treated like an empty message.
            if (TextUtils.isEmpty(errorMsg) || "null".equals(errorMsg)) {
                errorMsg = App.instance.getResources().getString(R.string.service_unable);
            }
            onHandleError(errorMsg);
        } catch (Exception exception) {
            onHandleError(App.instance.getResources().getString(R.string.service_unable));
            exception.printStackTrace();
        }
    }

    public void onHandleError(String errorMsg) {
        dismissProgressDialog();
        // These two exact texts log out and open login without calling the listener.
        if ("Missing or invalid Authorization header".equals(errorMsg) || "登录失效，请重新登录".equals(errorMsg)) {
            AccountController.getInstance().logout();
            App.instance.toLogin();
        } else {
            if (mSubscriberOnNextListener != null) {
                // Only this exact text gets code 1011; every other message is reported with -1.
                if ("没有登陆,请重新登陆!".equals(errorMsg)) {
                    mSubscriberOnNextListener.onError(1011, errorMsg);
                } else {
                    mSubscriberOnNextListener.onError(-1, TextUtils.isEmpty(errorMsg) ? App.instance.getResources().getString(R.string.service_unable) : errorMsg);
                }
            }
        }

    }

    public void onHandleSuccess(T t) {
        dismissProgressDialog();
        mSubscriberOnNextListener.onNext(t);
    }

    @Override
    public void onNext(HttpResponse<T> httpResponse) {
        dismissProgressDialog();
        if (httpResponse.isSuccess()) {
            onHandleSuccess(httpResponse.getData());
        } else {
            // Both branches pass the same message, so a 1011 response gets code 1011 only if its
            // text matches the check in onHandleError.
            if ("1011".equals(httpResponse.responseCode)) {
                onHandleError(httpResponse.getMsg());
            } else {
                onHandleError(httpResponse.getMsg());
            }
        }
    }

}
