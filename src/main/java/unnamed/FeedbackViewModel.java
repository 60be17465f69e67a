/*
 * Holds the text of a feedback form and sends it through the repository when the submit command
 * runs. The text sits in an observable field bound to the view. The submit command reads that
 * text, skips null or empty input, and starts an RxJava request. The request shows a loading
 * indicator on subscribe and hides it on every outcome: a response, an error or completion. The
 * close command calls the inherited finish(). UiState exposes two live events for the view to
 * observe.
 */
package unnamed;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.lanrania.res.base.BaseViewModel;
import com.lanrania.res.http.BasePHPResponse;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;

public class FeedbackViewModel extends BaseViewModel<AppRepository> {

   public ObservableField<String> feedbackText  = new ObservableField<>();
   public UiState uiState=new UiState();
    public class UiState{
        public SingleLiveEvent submitting=new SingleLiveEvent();
        public SingleLiveEvent closing=new SingleLiveEvent();
    }
    public FeedbackViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public BindingCommand submitCommand=new BindingCommand(new VoidCallback() {
        @Override
        public void call() {

            // Only null or empty text is rejected, so whitespace-only text is still sent. Rejected
            // input shows no loading indicator.
            if(feedbackText.get() == null || feedbackText.get().isEmpty()){
                return;
            }
            model.feedback(1,feedbackText.get())
                    .compose(RxSchedulers.<BasePHPResponse<String>>schedulersTransformer())
                    .compose(RxSchedulers.<BasePHPResponse<String>>exceptionTransformer())
                    .doOnSubscribe(FeedbackViewModel.this)
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                           showLoading();
                        }
                    })
                    .subscribe(new DisposableObserver<BasePHPResponse<String>>() {

                        @Override
                        public void onComplete() {
                            dismissLoading();
                            Logger2.i("onComplete:");
                        }

                        @Override
                        public void onError(Throwable e) {
                            dismissLoading();
                            Logger2.i("throwable:"+e.getMessage());
                        }

                        @Override
                        public void onNext(BasePHPResponse<String> basePHPResponse) {
                            dismissLoading();
                           // A response that is not ok is not reported. The loading indicator was
                           // already dismissed above.
                           if(basePHPResponse.isOk()){
                               Logger2.i("success");
                           }
                        }
                    });
        }
    });

    public BindingCommand closeCommand=new BindingCommand(new VoidCallback() {
        @Override
        public void call() {
            finish();
        }
    });
}
