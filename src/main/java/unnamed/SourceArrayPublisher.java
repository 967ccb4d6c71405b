package unnamed;

import io.reactivex.parallel.ParallelFlowable;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

/**
 * Wraps multiple Publishers into a ParallelFlowable which runs them
 * in parallel and unordered.
 *
 * @param <T> the value type
 */
public final class SourceArrayPublisher<T> extends ParallelFlowable<T> {
	/**
	 * One rail per source, so parallelism equals the array length.
	 */
	public final Publisher<T>[] sources;
	
	public SourceArrayPublisher(Publisher<T>[] sources) {
		this.sources = sources;
	}
	
	@Override
	public int parallelism() {
		return sources.length;
	}
	
	@Override
	public void subscribe(Subscriber<? super T>[] subscribers) {
		// validate() fails every subscriber if their count differs from parallelism(). After it
		// passes, sources[i] is always in range.
		if (!validate(subscribers)) {
			return;
		}
		
		int n = subscribers.length;
		
		for (int i = 0; i < n; i++) {
			sources[i].subscribe(subscribers[i]);
		}
	}
}
