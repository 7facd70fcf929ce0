/*
 * Mutable builder fields: f sets the mime type and returns this so calls can chain, while the
 * other fields are assigned directly.
 */
package com.google.android.gms.internal.ads;

/** A format builder: a id, f(mime type), d selection flags, c language, C accessibility channel, m init data. */
public class J1_2 {
    public Object a;
    public Object c;
    public Object d;
    public Object C;
    public Object m;
    public String mimeType;

    public J1_2 f(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }
}
