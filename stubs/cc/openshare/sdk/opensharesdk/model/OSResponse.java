// Stand-in for OpenShare's response: ret "C2" when install parameters were found.
package cc.openshare.sdk.opensharesdk.model;

public class OSResponse<T> {
    public String ret;
    public T data;

    @Override
    public String toString() {
        return "OSResponse{ret=" + ret + ", data=" + data + "}";
    }
}
