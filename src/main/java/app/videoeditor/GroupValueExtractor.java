package app.videoeditor;

import kotlin.jvm.functions.Function1;

import app.download.sheet.Checks;

import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

/**
 * Maps a regex match to the text it matched.
 */
public final class GroupValueExtractor extends Lambda implements Function1 {
    /**
     * Shared stateless instance; arity 1 matches the single argument of invoke.
     */
    public static final GroupValueExtractor INSTANCE = new GroupValueExtractor(1);

    @Override
    public Object invoke(Object o) {
        MatchResult matchResultHolder = (MatchResult) o;
        Checks.checkNotNullParameter(matchResultHolder, "it");
        // getValue() is the whole matched text, not a capture group.
        var group = matchResultHolder.getValue();
        Checks.checkNotNullExpressionValue(group, "group(...)");
        return group;
    }

    public GroupValueExtractor(int i) {
        super(i);
    }
}
