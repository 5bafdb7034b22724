// Stand-in for the InMobi SDK's InMobiUnifiedIdService (the SDK is not in this build). No ids are fetched or pushed.
package com.inmobi.unifiedId;

public final class InMobiUnifiedIdService {
    private InMobiUnifiedIdService() {
    }

    public static void a(InMobiUserDataModel p0) {
    }

    public static void b(InMobiUnifiedIdInterface p0) {
    }
}
