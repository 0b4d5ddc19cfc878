// Stand-in for OkHttp's ResponseBody: its characters, and close.
package http;

import java.io.Reader;

public interface HttpBody {
    Reader charStream();

    void close();
}
