package app.lanvitec.api;

import httpbody.FormBuilder;
import httpbody.FormPayload;

public final class LanviTecRequestFactory {
    /**
     * Builds the getAdsList form body. The factory argument is never read; only appPackage varies,
     * and header and utm_format are fixed.
     */
    public static FormPayload createAdListRequestBody(LanviTecRequestFactory factory, String appPackage) {
        FormBuilder builder = new FormBuilder();
        builder.setType(FormPayload.FORM_TYPE);
        builder.addField("package", appPackage);
        builder.addField("header", "0");
        builder.addField("utm_format", "1");
        return builder.build();
    }
}
