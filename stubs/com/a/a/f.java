// Stand-in for the attribution SDK (com.a.a): not the real client, it contacts no server.
package com.a.a;

/** The attribution of this install. */
public class f {
    public String a; // tracker token
    public String b; // tracker name
    public String c; // network
    public String d; // campaign
    public String e; // ad group
    public String f; // creative
    public String g; // click label
    public String h; // adid
    public String i; // cost type
    public Double j; // cost amount
    public String k; // cost currency

    @Override
    public String toString() {
        return "trackerToken: " + a + ", trackerName: " + b + ", network: " + c + ", campaign: " + d
                + ", adgroup: " + e + ", creative: " + f + ", clickLabel: " + g + ", adid: " + h
                + ", costType: " + i + ", costAmount: " + j + ", costCurrency: " + k;
    }
}
