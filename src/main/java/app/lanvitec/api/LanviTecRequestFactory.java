/*
 * Builds the multipart form body posted to getAdsList, carrying the app package name and two fixed
 * fields.
 */
package app.lanvitec.api;

import okhttp3.MultipartBody;

public final class LanviTecRequestFactory {
    public static MultipartBody createAdListRequestBody(LanviTecRequestFactory factory, String appPackage) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("package", appPackage);
        // header and utm_format are sent as the fixed strings "0" and "1" on every request.
        builder.addFormDataPart("header", "0");
        builder.addFormDataPart("utm_format", "1");
        return builder.build();
    }
}
