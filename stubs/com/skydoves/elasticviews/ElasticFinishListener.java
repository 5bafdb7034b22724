// Stand-in for elasticviews' ElasticFinishListener (elasticviews is not served): told when a press animation ends.
package com.skydoves.elasticviews;

public interface ElasticFinishListener {
    void onFinished();
}
