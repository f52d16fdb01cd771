// Stand-in for the ads SDK's ad request, built by its builder.
package adrequest;

public final class AdRequest {

    private AdRequest() {}

    public static final class AdRequestBuilder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
