/*
 * Immutable value holder for a request's variables and url, with value-based equals and hashCode
 * and a fixed-format toString.
 */
package unnamed;

public final class ThreadRequest {
    public final String variables;
    public final String url;

    public ThreadRequest(String variables, String url){
        // Only url is checked; callers must also pass a non-null variables, because equals and
        // hashCode dereference it.
        if (url == null) {
            throw new NullPointerException();
        }else {
            this.variables = variables;
            this.url = url;
        }
    }

    public String toString() {
        return StringConcat.concat("ThreadRequest(csr=CSR_PLACEHOLDER, lsd=LSD_PLACEHOLDER, variables=",
                variables, ", docId=24987068847574983, url=", url, ")");
    }

    public boolean equals(Object obj) {
        boolean flag = false;
        label0:
        {
            if (this != obj) {
                if (!(obj instanceof ThreadRequest)) {
                    break label0;
                }
                ThreadRequest threadrequest = (ThreadRequest) obj;
                // variables is compared with equals and url with CoroutineDelayer.isEqual; both
                // must match for two requests to be equal.
                if (!variables.equals(threadrequest.variables) || !CoroutineDelayer.isEqual(url, threadrequest.url)) {
                    break label0;
                }
            }
            flag = true;
        }
        return flag;
    }

    public int hashCode() {
        int i = variables.hashCode();
        // The hash is built from both fields, so requests that are equal under equals also have
        // equal hash codes.
        return ((i - 951494567) * 31 - 928148959) * 31 + url.hashCode();
    }


}
