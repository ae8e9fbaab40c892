/*
 * Adapts two kinds of XML-node callback to a single-argument Consumer. Each constructor captures
 * the registry parser, several shared lists and a node builder. accept casts each incoming value
 * to String and forwards it, together with everything captured, to a static method of
 * CompanionParser or IconParser. The constructor that was used fixes kind, and kind alone decides
 * which method runs and which builder type nodeBuilder is cast to.
 */
package unnamed;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.Companion;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.parser.CompanionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;

import java.util.ArrayList;
import java.util.List;

public final class VastNodeConsumer implements Consumer {
    // 0 = companion node, otherwise icon node
    public final int kind;
    public final RegistryXmlParser parser;
    public final ArrayList adList;
    public final ArrayList errorTrackers;
    public final ArrayList extras;
    public final ArrayList collected;
    public final List entries;
    /**
     * Holds an Icon.Builder or a Companion.Builder depending on kind.
     */
    public final Object nodeBuilder;

    /**
     * Icon variant. Its parameter order is the order accept forwards the values to IconParser.b,
     * so reordering one side alone mixes up the lists.
     */
    public VastNodeConsumer(RegistryXmlParser registryXmlParser, ArrayList adList, ArrayList errorTrackers, ArrayList extras, ArrayList collected, ArrayList entries, Icon.Builder builder) {
        this.kind = 1;
        this.parser = registryXmlParser;
        this.adList = adList;
        this.errorTrackers = errorTrackers;
        this.extras = extras;
        this.collected = collected;
        this.entries = entries;
        this.nodeBuilder = builder;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                // Passes values in the same order as the companion constructor's parameters, with
                // the incoming string last.
                CompanionParser.h(this.parser, this.adList, this.entries, this.errorTrackers, this.extras, (Companion.Builder) this.nodeBuilder, this.collected, (String) obj);
                return;
            default:
                // entries is declared as List, but the icon constructor only accepts an ArrayList,
                // so this cast holds.
                IconParser.b(this.parser, this.adList, this.errorTrackers, this.extras, this.collected, (ArrayList) this.entries, (Icon.Builder) this.nodeBuilder, (String) obj);
                return;
        }
    }

    /**
     * Companion variant; entries may be any List because only the icon branch needs an ArrayList.
     */
    public VastNodeConsumer(RegistryXmlParser registryXmlParser, ArrayList adList, List entries, ArrayList errorTrackers, ArrayList extras, Companion.Builder builder, ArrayList collected) {
        this.kind = 0;
        this.parser = registryXmlParser;
        this.adList = adList;
        this.entries = entries;
        this.errorTrackers = errorTrackers;
        this.extras = extras;
        this.nodeBuilder = builder;
        this.collected = collected;
    }
}
