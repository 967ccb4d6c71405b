/*
 * A predicate that checks an Android Uri against a fixed path pattern through UriHelper.matchPath;
 * and, or and negate combine it with other predicates through PredicateUtils.
 */
package unnamed;

import android.net.Uri;

public final class UriPathMatcher implements Predicate {
	public final String pattern;

	public UriPathMatcher(String str) {
		this.pattern = str;
	}

	@Override
	public final boolean test(Object obj) {
		// Any argument that is not a Uri makes the cast throw ClassCastException.
		return UriHelper.INSTANCE.matchPath(this.pattern, (Uri) obj);
	}

	@Override
	public Predicate and(Predicate rk) {
		return PredicateUtils.and(this, rk);
	}

	@Override
	public Predicate negate() {
		return PredicateUtils.negate(this);
	}

	@Override
	public Predicate or(Predicate rk) {
		return PredicateUtils.or(this, rk);
	}
}
