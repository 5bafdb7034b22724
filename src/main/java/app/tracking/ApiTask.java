package app.tracking;

/**
 * A task merged from two places: a tracking request's send task (type names the request kind) and
 * the trimmer's failure report, whose activity field holds the trimmer screen.
 */
public final class ApiTask {
    public final ApiRequest request;
    public final int type;
    public Object activity;

    public ApiTask(ApiRequest request, int type) {
        this.request = request;
        this.type = type;
    }
}
