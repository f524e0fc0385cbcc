package contract;

/**
 * The screen a request callback reports its loading state to.
 */
public interface ActivityContext extends LoadingView {
}
