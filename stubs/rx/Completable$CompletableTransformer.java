package rx;

/**
 * Binary shim, not project code: rxlifecycle 0.6.1 was built against RxJava 1.1 and links the
 * nested interface rx.Completable.CompletableTransformer, which RxJava 1.3.8 lacks. This class has
 * that binary name so rxlifecycle 0.6.1 loads on RxJava 1.3.8.
 */
public interface Completable$CompletableTransformer extends rx.functions.Func1<rx.Completable, rx.Completable> {
}
