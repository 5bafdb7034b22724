/*
 * Request for the /set_device_for_custom_id path that passes a custom id and timestamp to
 * BaseRequest; its task has type 1, so ResponseHandler needs a 200 whose JSON status is ok.
 */
package app.tracking;

public final class SetDeviceForCustomIdRequest extends BaseRequest {
    public static final androidx.emoji2.text.s_2 log;

    static {
        String simpleName = SetDeviceForCustomIdRequest.class.getSimpleName();
        log = new androidx.emoji2.text.s_2(simpleName);
    }

    @Override
    public final String getPath() {
        return "/set_device_for_custom_id";
    }

    @Override
    public final ApiTask createTask() {
        return new ApiTask(this, 1);
    }

    public SetDeviceForCustomIdRequest(String customId, long timestamp) {
        super(customId, timestamp);
    }
}
