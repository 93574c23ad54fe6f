/*
 * Stand-in for the okhttputils library: wraps a request body and reports, while OkHttp writes
 * it, how many of its bytes have gone out (used for the upload progress of RequestCall).
 */
package com.zhy.http.okhttp.request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return delegate.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        final long total = contentLength();
        BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
            private long written;
            private int lastPercent = -1;

            @Override
            public void write(Buffer source, long byteCount) throws IOException {
                super.write(source, byteCount);
                written += byteCount;
                // Unlike the library's body, which reports after every write, this one reports
                // nothing when the length is unknown.
                if (total > 0) {
                    // At most one report per percent, and always the last one.
                    int percent = (int) (written * 100 / total);
                    if (percent != lastPercent || written == total) {
                        lastPercent = percent;
                        listener.onRequestProgress(written, total);
                    }
                }
            }
        });
        delegate.writeTo(counting);
        counting.flush();
    }
}
