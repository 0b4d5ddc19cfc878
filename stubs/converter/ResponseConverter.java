// Stand-in for Retrofit's Converter.
package converter;

import java.io.IOException;

public interface ResponseConverter {
    Object convert(Object value) throws IOException;
}
