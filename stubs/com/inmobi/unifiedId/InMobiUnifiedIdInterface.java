// Stand-in for the InMobi SDK's InMobiUnifiedIdInterface (the SDK is not in this build).
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
