package lib;

import android.util.Log;

import java.util.ArrayList;

import controllers.ErrorsResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback of every ApiInterface request: a 2xx answer goes to success, any other status to fail
 * with the server's error messages joined by new lines (or the HTTP status when the body has
 * none), a transport failure to fail with code 0; done follows in every case. The message is
 * never null.
 * Declared in Java so that overrides may take the message as String or String?.
 */
public abstract class HttpResponseHelper<T> implements Callback<T> {

    public void success(Call<T> call, Response<T> response) { }

    public void fail(Call<T> call, String t) {
        Log.e("HttpResponseHelper", call.request().url() + ": " + t);
    }

    public void fail(Call<T> call, String t, int code) {
        fail(call, t);
    }

    public void done() { }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            success(call, response);
        } else {
            ArrayList<String> errors = ErrorsResponse.Companion.getErrors(response.errorBody());
            String message = errors.isEmpty()
                    ? ("HTTP " + response.code() + " " + response.message()).trim()
                    : String.join("\n", errors);
            fail(call, message, response.code());
        }
        done();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        fail(call, t.getMessage() != null ? t.getMessage() : "Something went wrong", 0);
        done();
    }
}
