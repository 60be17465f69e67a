/*
 * A base RxJava observer that turns request failures into feedback for the user. In onError, only
 * a ResponseThrowable that wraps a ResultException is examined by its error code. Codes 5 and 102
 * open the login route, and any other error shows either the server message or the no-network
 * string. When onStart finds no network, it calls the onComplete hook itself. onNext and
 * onComplete are empty so subclasses can override them. requestHandle maps exception types to a
 * message string.
 */
package unnamed;

import android.text.TextUtils;

import com.lanrania.base.http.ResultException;
import com.lanrania.res.R;
import com.lanrania.res.http.ResponseThrowable;
import com.google.gson.JsonParseException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorHandlingObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T value) {

    }

    @Override
    public void onError(Throwable e) {
        // Any other throwable, including a ResultException that is not wrapped, falls through to
        // the no-network toast.
        if (e instanceof ResponseThrowable) {
            if (e.getCause() instanceof ResultException){
               ResultException resultException= (ResultException)e.getCause();
                Logger.i("code:"+resultException.getErrorCode());
                // Both login codes only navigate and show no toast.
                if (resultException. getErrorCode()== 5){
                    Router.getInstance().build("/sign/Login").navigation();
                }else  if (resultException. getErrorCode()== 102){
                    Router.getInstance().build("/sign/Login").navigation();
                } else if (!TextUtils.isEmpty(resultException.getMessage())){
                    ToastUtils.showShort(resultException.getMessage());
                }else
                    ToastUtils.showShort(R.string.no_net);
            }else {
                ToastUtils.showShort(R.string.no_net);
            }
        }else {
            ToastUtils.showShort(R.string.no_net);
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {
        super.onStart();
        // This calls the onComplete hook directly rather than completing the stream, so the
        // subscription stays in place.
        if (!NetworkUtils.isNetworkAvailable(DeviceUtils.getContext())) {
            Logger.d("无网络，读取缓存数据");
            onComplete();
        }
    }
    /**
     * Each branch replaces the default message, and any type not listed keeps the first one.
     */
    private String requestHandle(Throwable e) {
        String msg = "请求失败";
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            msg = "服务器错误";
        } else if (e instanceof ResultException) { // 服务器返回的错误信息
            msg = ((ResultException) e).getMessage();
        } else if (e instanceof JsonParseException
                || e instanceof JSONException || e instanceof ParseException) {
            msg = "解析错误";
        } else if (e instanceof ConnectException || e instanceof SocketTimeoutException || e instanceof UnknownHostException) {
            msg = "连接失败，请检查网络";
        } else if (e instanceof NumberFormatException) {
            msg = "数字格式化异常";
        }

        return msg;
    }
}
