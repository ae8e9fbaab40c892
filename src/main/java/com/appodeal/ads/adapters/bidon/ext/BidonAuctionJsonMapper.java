/*
 * Serves as a Kotlin Function1 that fills a JSON builder from a Bidon AuctionInfo. With kind 0 it
 * fills an object with the waterfall name, a latency value and a network_responses array. That
 * array is built by a second instance of this class created with kind 1. With any other kind it
 * appends one JSON object per ad unit and then one per no-bid entry. Each object is written by
 * AdUnitJsonWriter with argument 5.
 */
package com.appodeal.ads.adapters.bidon.ext;

import com.appodeal.ads.AdUnitJsonWriter;
import com.appodeal.ads.ext.JsonArrayBuilder;
import com.appodeal.ads.ext.JsonObjectBuilder;
import com.appodeal.ads.ext.JsonObjectBuilderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.bidon.sdk.ads.AdUnitInfo;
import org.bidon.sdk.ads.AuctionInfo;

import unnamed.CollectionUtils3;
import unnamed.CollectionUtils4;

public final class BidonAuctionJsonMapper implements Function1 {
    // 0 writes the auction object, any other value writes the network responses array.
    public final int kind;
    /**
     * Read on every invoke; ad units and no-bids are fetched fresh each time.
     */
    public final AuctionInfo auctionInfo;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonObjectBuilder jsonObjectBuilder = (JsonObjectBuilder) obj;
                try {
                    // The latency window ends at the maximum fill-finish timestamp across ad
                    // units. Units without one are skipped.
                    Iterable adUnits = this.auctionInfo.getAdUnits();
                    Long l = null;
                    Long l2;
                    if (adUnits != null) {
                        ArrayList finishTimes = new ArrayList<>();
                        for (AdUnitInfo info : (Iterable<AdUnitInfo>) adUnits) {
                            Long fillFinishTs = info.getFillFinishTs();
                            if (fillFinishTs != null) {
                                finishTimes.add(fillFinishTs);
                            }
                        }
                        l2 = (Long) CollectionUtils3.maxOrNull(finishTimes);
                    } else {
                        l2 = null;
                    }
                    // The window starts at the minimum fill-start timestamp, gathered the same
                    // way.
                    Iterable adUnits2 = this.auctionInfo.getAdUnits();
                    Long l3;
                    if (adUnits2 != null) {
                        ArrayList startTimes = new ArrayList<>();
                        for (AdUnitInfo info : (Iterable<AdUnitInfo>) adUnits2) {
                            Long fillStartTs = info.getFillStartTs();
                            if (fillStartTs != null) {
                                startTimes.add(fillStartTs);
                            }
                        }
                        l3 = (Long) CollectionUtils3.minOrNull(startTimes);
                    } else {
                        l3 = null;
                    }
                    jsonObjectBuilder.hasValue("waterfall_name", this.auctionInfo.getAuctionConfigurationUid());
                    // Latency stays null unless both ends exist, and the null is still written.
                    // Example: start 1000 and finish 3500 give 2500 ms; integer division turns
                    // that into 2 seconds.
                    if (l3 != null && l2 != null) {
                        // Milliseconds to seconds
                        l = Long.valueOf((l2.longValue() - l3.longValue()) / 1000L);
                    }
                    jsonObjectBuilder.hasValue("waterfall_latency", l);
                    // The nested mapper uses kind 1, so the array branch below fills this field.
                    jsonObjectBuilder.hasArray("network_responses", JsonObjectBuilderKt.jsonArray(new BidonAuctionJsonMapper(this.auctionInfo, 1)));
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            default:
                JsonArrayBuilder jsonArrayBuilder = (JsonArrayBuilder) obj;
                Iterable adUnits3 = this.auctionInfo.getAdUnits();
                ArrayList responses = null;
                if (adUnits3 != null) {
                    // The list is presized from the iterable's size, or 10 when the size is
                    // unknown.
                    responses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(adUnits3, 10));
                    for (AdUnitInfo info : (Iterable<AdUnitInfo>) adUnits3) {
                        responses.add(JsonObjectBuilderKt.jsonObject(new AdUnitJsonWriter(info, 5)));
                    }
                }
                // If getAdUnits returns null, null is passed to putValues as is.
                jsonArrayBuilder.putValues(responses);
                Iterable noBids = this.auctionInfo.getNoBids();
                ArrayList noBidResponses = null;
                if (noBids != null) {
                    noBidResponses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(noBids, 10));
                    for (AdUnitInfo info : (Iterable<AdUnitInfo>) noBids) {
                        noBidResponses.add(JsonObjectBuilderKt.jsonObject(new AdUnitJsonWriter(info, 5)));
                    }
                }
                // No-bid entries follow the ad-unit entries in the same array.
                jsonArrayBuilder.putValues(noBidResponses);
                return Unit.INSTANCE;
        }
    }

    public BidonAuctionJsonMapper(AuctionInfo auctionInfo, int i) {
        this.kind = i;
        this.auctionInfo = auctionInfo;
    }
}
