// Stand-in for the InMobi SDK's InMobiUserDataModel (the SDK is not in this build).
package com.inmobi.unifiedId;

public final class InMobiUserDataModel {
    private InMobiUserDataModel() {
    }
}
