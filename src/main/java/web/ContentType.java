/*
 * Wraps an OkHttp MediaType, so parsing, charset lookup and printing all go through OkHttp. In
 * PARAMETER the name=value part is optional, so a bare ';' also matches; a quoted value lands in
 * group 3 and an unquoted one in group 2.
 */
package web;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

import okhttp3.MediaType;

/** A parsed HTTP content type (an OkHttp MediaType). */
public final class ContentType {
    /** One ";name=value" parameter of a content type. */
    public static final Pattern PARAMETER = Pattern.compile(";\\s*(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)=(?:([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)|\"([^\"]*)\"))?");

    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** Parses a content type; throws IllegalArgumentException when it is not one. */
    public static ContentType get(String value) {
        return new ContentType(MediaType.get(value));
    }

    public Charset charset(Charset defaultValue) {
        // OkHttp returns defaultValue when there is no charset parameter or it names an
        // unsupported charset.
        return mediaType.charset(defaultValue);
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
