// Stand-in for the play-services Task implementation (zzu) with the obfuscated members j, k, r, s; it wraps a real Task.
package g.e.b.b.k;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Every call is handed to the wrapped task, and each continuation result is wrapped again, unlike
 * the Tasks library's own implementation, which keeps its own result, exception and listener
 * queue.
 */
public final class zzu<T> extends Task<T> {
    private final Task<T> task;

    private zzu(Task<T> task) {
        this.task = task;
    }

    /** Wraps a real task (a zzu is returned as it is). */
    public static <T> zzu<T> of(Task<T> task) {
        return task instanceof zzu ? (zzu<T>) task : new zzu<>(task);
    }

    // The obfuscated names the code calls.

    public <R> zzu<R> j(Continuation<T, Task<R>> continuation) {
        return continueWithTask(continuation);
    }

    public <R> zzu<R> k(Executor executor, Continuation<T, Task<R>> continuation) {
        return continueWithTask(executor, continuation);
    }

    public <R> zzu<R> r(SuccessContinuation<T, R> continuation) {
        return onSuccessTask(continuation);
    }

    public <R> zzu<R> s(Executor executor, SuccessContinuation<T, R> continuation) {
        return onSuccessTask(executor, continuation);
    }

    // The real Task members, handed on.

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        return task.isCanceled();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public zzu<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public zzu<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public zzu<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public zzu<T> addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public zzu<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public zzu<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public zzu<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public zzu<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(executor, listener);
        return this;
    }

    @Override
    public zzu<T> addOnCompleteListener(Activity activity, OnCompleteListener<T> listener) {
        task.addOnCompleteListener(activity, listener);
        return this;
    }

    @Override
    public zzu<T> addOnCanceledListener(OnCanceledListener listener) {
        task.addOnCanceledListener(listener);
        return this;
    }

    @Override
    public zzu<T> addOnCanceledListener(Executor executor, OnCanceledListener listener) {
        task.addOnCanceledListener(executor, listener);
        return this;
    }

    @Override
    public zzu<T> addOnCanceledListener(Activity activity, OnCanceledListener listener) {
        task.addOnCanceledListener(activity, listener);
        return this;
    }

    @Override
    public <R> zzu<R> continueWith(Continuation<T, R> continuation) {
        return of(task.continueWith(continuation));
    }

    @Override
    public <R> zzu<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        return of(task.continueWith(executor, continuation));
    }

    @Override
    public <R> zzu<R> continueWithTask(Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(continuation));
    }

    @Override
    public <R> zzu<R> continueWithTask(Executor executor, Continuation<T, Task<R>> continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    @Override
    public <R> zzu<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(continuation));
    }

    @Override
    public <R> zzu<R> onSuccessTask(Executor executor, SuccessContinuation<T, R> continuation) {
        return of(task.onSuccessTask(executor, continuation));
    }
}
