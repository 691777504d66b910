// Stand-in for the Ingenic "zalive" SDK (keep-alive of Ingenic-chip cameras): the home page only
// makes its handler; with no Ingenic camera here it holds nothing.
package com.ingenic.zalive;

public class ZALIVEIngenicHandler {

    public ZALIVEIngenicHandler() {
    }
}
