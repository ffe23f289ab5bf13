/*
 * Holds one step of a request as a state plus code, message and data, built only through the
 * static factories. handler() turns it into a single call on an OnHandleCallback. Failures keep
 * the server's code and msg, and errors keep their Throwable in data so that handler can pass it
 * back.
 */
package com.myjiedian.job.base;

// A request's state, dispatched to an OnHandleCallback by handler().
public final class Resource {

    public static final int LOADING = 0, SUCCESS = 1, FAILURE = 2, ERROR = 3, COMPLETE = 4;

    public final int state;

    public final int code;

    public final String message;

    // The success's data, or the error's Throwable.
    public final Object data;

    private Resource(int state, int code, String message, Object data) {
        this.state = state;
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public static Resource loading(String message) {
        return new Resource(LOADING, 0, message, null);
    }

    public static Resource success(Object data) {
        return new Resource(SUCCESS, 0, null, data);
    }

    /**
     * Only code 200 counts as success and keeps model.data as it is; for example, code 1001 with
     * its msg becomes FAILURE with code 1001 and that msg, and the data is dropped.
     */
    public static Resource response(ResponModel model) {
        return model.code == ResponModel.SUCCESS ? success(model.data) : new Resource(FAILURE, model.code, model.msg, null);
    }

    public static Resource error(Throwable error) {
        return new Resource(ERROR, 0, error.getMessage(), error);
    }

    public static Resource complte() {
        return new Resource(COMPLETE, 0, null, null);
    }

    /**
     * Any state past ERROR, COMPLETE included, falls to onCompleted; the ERROR cast holds because
     * only error() builds that state.
     */
    public void handler(OnHandleCallback callback) {
        switch (state) {
            case LOADING: callback.onLoading(message); break;
            case SUCCESS: callback.onSuccess(data); break;
            case FAILURE: callback.onFailure(code, message); break;
            case ERROR: callback.onError((Throwable) data); break;
            default: callback.onCompleted();
        }
    }

    /**
     * Every method has an empty default, so a callback overrides only the states it answers.
     */
    public interface OnHandleCallback {
        default void onLoading(String message) {}

        default void onSuccess(Object data) {}

        default void onFailure(int code, String message) {}

        default void onError(Throwable error) {}

        default void onCompleted() {}
    }
}
