/*
 * Fills a table of JsonTemplateProvider values when a LazyServiceHolder is constructed, by calling
 * CoroutineStarter.lazy once per entry with a new argument object that is given this holder and an
 * integer index. Java runs the field initializers and the four instance initializer blocks top to
 * bottom after the implicit super() call, so the 591 calls happen in declaration order: 587
 * results land in the final fields service1 to service587 and four are dropped. The class declares
 * no methods, so its results are exposed only through these public fields. Since this is passed
 * out mid-construction, anything reached from a call that reads a field declared further down sees
 * null.
 */
package unnamed;

/**
 * Being final, the class can't be subclassed, and with no constructor declared the compiler
 * supplies a public no-argument one that runs every initializer below. Each new holder repeats all
 * 591 calls and allocates its own argument objects, each given that holder's reference, so two
 * holders never share argument objects; whether the two share results is decided by
 * CoroutineStarter.lazy.
 */
public final class LazyServiceHolder {
    /**
     * service1 is call 1 of 591. When it runs, every field of the holder, this one included, is
     * still null, so the kd7 object is handed a holder with nothing assigned yet; service1 itself
     * gets its value only after CoroutineStarter.lazy returns.
     */
    public final JsonTemplateProvider service1 = CoroutineStarter.lazy(new kd7(this, 6));
    /**
     * The kd7 indices rise by one per field from 6 at service1 to 29 at service24, so the index is
     * the field number plus 5; service10, for example, gets kd7 index 15. Moving a line keeps its
     * class and index with its field but changes when its call runs relative to the rest.
     */
    public final JsonTemplateProvider service2 = CoroutineStarter.lazy(new kd7(this, 7));
    public final JsonTemplateProvider service3 = CoroutineStarter.lazy(new kd7(this, 8));
    public final JsonTemplateProvider service4 = CoroutineStarter.lazy(new kd7(this, 9));
    public final JsonTemplateProvider service5 = CoroutineStarter.lazy(new kd7(this, 10));
    /**
     * If any call here throws, construction stops at that point: no later initializer runs and the
     * new expression completes abruptly, so no caller receives a partly filled holder, though
     * whatever earlier calls did with the passed reference is not undone.
     */
    public final JsonTemplateProvider service6 = CoroutineStarter.lazy(new kd7(this, 11));
    public final JsonTemplateProvider service7 = CoroutineStarter.lazy(new kd7(this, 12));
    public final JsonTemplateProvider service8 = CoroutineStarter.lazy(new kd7(this, 13));
    public final JsonTemplateProvider service9 = CoroutineStarter.lazy(new kd7(this, 14));
    public final JsonTemplateProvider service10 = CoroutineStarter.lazy(new kd7(this, 15));
    public final JsonTemplateProvider service11 = CoroutineStarter.lazy(new kd7(this, 16));
    public final JsonTemplateProvider service12 = CoroutineStarter.lazy(new kd7(this, 17));
    /**
     * Each field is final, so it is assigned once by its initializer and can't be reassigned
     * afterwards; giving a field a different provider means changing this initializer, not writing
     * to the field later.
     */
    public final JsonTemplateProvider service13 = CoroutineStarter.lazy(new kd7(this, 18));
    public final JsonTemplateProvider service14 = CoroutineStarter.lazy(new kd7(this, 19));
    public final JsonTemplateProvider service15 = CoroutineStarter.lazy(new kd7(this, 20));
    public final JsonTemplateProvider service16 = CoroutineStarter.lazy(new kd7(this, 21));
    public final JsonTemplateProvider service17 = CoroutineStarter.lazy(new kd7(this, 22));
    public final JsonTemplateProvider service18 = CoroutineStarter.lazy(new kd7(this, 23));
    public final JsonTemplateProvider service19 = CoroutineStarter.lazy(new kd7(this, 24));
    public final JsonTemplateProvider service20 = CoroutineStarter.lazy(new kd7(this, 25));
    public final JsonTemplateProvider service21 = CoroutineStarter.lazy(new kd7(this, 26));
    public final JsonTemplateProvider service22 = CoroutineStarter.lazy(new kd7(this, 27));
    public final JsonTemplateProvider service23 = CoroutineStarter.lazy(new kd7(this, 28));
    /**
     * service24 takes kd7 index 29, the highest index passed anywhere in this class; every
     * argument class here is given indices only between 0 and 29. The next field switches to qu3
     * and starts again at 0.
     */
    public final JsonTemplateProvider service24 = CoroutineStarter.lazy(new kd7(this, 29));
    /**
     * service25 opens qu3 at index 0. qu3 entries are split into runs interleaved with ru3:
     * indices 0 to 11 at service25 to service36, 12 to 14 at service40 to service42, 15 to 17 at
     * service46 to service48, 18 to 20 at service52 to service54, and 21 to 29 at service67 to
     * service75.
     */
    public final JsonTemplateProvider service25 = CoroutineStarter.lazy(new qu3(this, 0));
    public final JsonTemplateProvider service26 = CoroutineStarter.lazy(new qu3(this, 1));
    public final JsonTemplateProvider service27 = CoroutineStarter.lazy(new qu3(this, 2));
    public final JsonTemplateProvider service28 = CoroutineStarter.lazy(new qu3(this, 3));
    public final JsonTemplateProvider service29 = CoroutineStarter.lazy(new qu3(this, 4));
    public final JsonTemplateProvider service30 = CoroutineStarter.lazy(new qu3(this, 5));
    public final JsonTemplateProvider service31 = CoroutineStarter.lazy(new qu3(this, 6));
    public final JsonTemplateProvider service32 = CoroutineStarter.lazy(new qu3(this, 7));
    public final JsonTemplateProvider service33 = CoroutineStarter.lazy(new qu3(this, 8));
    public final JsonTemplateProvider service34 = CoroutineStarter.lazy(new qu3(this, 9));
    public final JsonTemplateProvider service35 = CoroutineStarter.lazy(new qu3(this, 10));
    public final JsonTemplateProvider service36 = CoroutineStarter.lazy(new qu3(this, 11));
    /**
     * service37 opens ru3 at index 0. ru3 entries come in runs 0 to 2, 3 to 5, 6 to 8, 9 to 20,
     * then 27 to 29 at service76 to service78, and last 21 to 26 at service115 to service120, so
     * ru3 index 27 is called before index 21.
     */
    public final JsonTemplateProvider service37 = CoroutineStarter.lazy(new ru3(this, 0));
    public final JsonTemplateProvider service38 = CoroutineStarter.lazy(new ru3(this, 1));
    public final JsonTemplateProvider service39 = CoroutineStarter.lazy(new ru3(this, 2));
    /**
     * From service37 to service54 the classes alternate in blocks of three, ru3 then qu3, each
     * block continuing its own class's indices where that class's previous block stopped: ru3 0 to
     * 2, qu3 12 to 14, ru3 3 to 5, qu3 15 to 17, ru3 6 to 8, qu3 18 to 20.
     */
    public final JsonTemplateProvider service40 = CoroutineStarter.lazy(new qu3(this, 12));
    public final JsonTemplateProvider service41 = CoroutineStarter.lazy(new qu3(this, 13));
    public final JsonTemplateProvider service42 = CoroutineStarter.lazy(new qu3(this, 14));
    public final JsonTemplateProvider service43 = CoroutineStarter.lazy(new ru3(this, 3));
    public final JsonTemplateProvider service44 = CoroutineStarter.lazy(new ru3(this, 4));
    public final JsonTemplateProvider service45 = CoroutineStarter.lazy(new ru3(this, 5));
    public final JsonTemplateProvider service46 = CoroutineStarter.lazy(new qu3(this, 15));
    public final JsonTemplateProvider service47 = CoroutineStarter.lazy(new qu3(this, 16));
    public final JsonTemplateProvider service48 = CoroutineStarter.lazy(new qu3(this, 17));
    public final JsonTemplateProvider service49 = CoroutineStarter.lazy(new ru3(this, 6));
    public final JsonTemplateProvider service50 = CoroutineStarter.lazy(new ru3(this, 7));
    public final JsonTemplateProvider service51 = CoroutineStarter.lazy(new ru3(this, 8));
    public final JsonTemplateProvider service52 = CoroutineStarter.lazy(new qu3(this, 18));
    public final JsonTemplateProvider service53 = CoroutineStarter.lazy(new qu3(this, 19));
    public final JsonTemplateProvider service54 = CoroutineStarter.lazy(new qu3(this, 20));
    /**
     * service55 to service66 take ru3 indices 9 to 20 in one unbroken run of twelve, where the
     * index is the field number minus 46; service60, for example, gets ru3 index 14.
     */
    public final JsonTemplateProvider service55 = CoroutineStarter.lazy(new ru3(this, 9));
    public final JsonTemplateProvider service56 = CoroutineStarter.lazy(new ru3(this, 10));
    public final JsonTemplateProvider service57 = CoroutineStarter.lazy(new ru3(this, 11));
    public final JsonTemplateProvider service58 = CoroutineStarter.lazy(new ru3(this, 12));
    public final JsonTemplateProvider service59 = CoroutineStarter.lazy(new ru3(this, 13));
    public final JsonTemplateProvider service60 = CoroutineStarter.lazy(new ru3(this, 14));
    public final JsonTemplateProvider service61 = CoroutineStarter.lazy(new ru3(this, 15));
    public final JsonTemplateProvider service62 = CoroutineStarter.lazy(new ru3(this, 16));
    public final JsonTemplateProvider service63 = CoroutineStarter.lazy(new ru3(this, 17));
    public final JsonTemplateProvider service64 = CoroutineStarter.lazy(new ru3(this, 18));
    public final JsonTemplateProvider service65 = CoroutineStarter.lazy(new ru3(this, 19));
    public final JsonTemplateProvider service66 = CoroutineStarter.lazy(new ru3(this, 20));
    /**
     * service67 to service75 take qu3 21 to 29, and no later field uses qu3, so the 30 qu3 indices
     * 0 through 29 are each used once, all between service25 and service75.
     */
    public final JsonTemplateProvider service67 = CoroutineStarter.lazy(new qu3(this, 21));
    public final JsonTemplateProvider service68 = CoroutineStarter.lazy(new qu3(this, 22));
    public final JsonTemplateProvider service69 = CoroutineStarter.lazy(new qu3(this, 23));
    public final JsonTemplateProvider service70 = CoroutineStarter.lazy(new qu3(this, 24));
    public final JsonTemplateProvider service71 = CoroutineStarter.lazy(new qu3(this, 25));
    public final JsonTemplateProvider service72 = CoroutineStarter.lazy(new qu3(this, 26));
    public final JsonTemplateProvider service73 = CoroutineStarter.lazy(new qu3(this, 27));
    public final JsonTemplateProvider service74 = CoroutineStarter.lazy(new qu3(this, 28));
    public final JsonTemplateProvider service75 = CoroutineStarter.lazy(new qu3(this, 29));
    /**
     * service76 to service78 take ru3 27 to 29 out of numeric order; in construction ru3 index 27
     * is reached at call 76 while index 21 is reached only at call 115.
     */
    public final JsonTemplateProvider service76 = CoroutineStarter.lazy(new ru3(this, 27));
    public final JsonTemplateProvider service77 = CoroutineStarter.lazy(new ru3(this, 28));
    public final JsonTemplateProvider service78 = CoroutineStarter.lazy(new ru3(this, 29));
    /**
     * service79 opens su3 at index 0. su3 runs are 0 to 2, 3 to 8 at service85 to service90, 9 to
     * 14 at service94 to service99, 15 to 20 at service106 to service111, and 21 to 29 at
     * service121 to service129, so su3 calls arrive in rising index order.
     */
    public final JsonTemplateProvider service79 = CoroutineStarter.lazy(new su3(this, 0));
    public final JsonTemplateProvider service80 = CoroutineStarter.lazy(new su3(this, 1));
    public final JsonTemplateProvider service81 = CoroutineStarter.lazy(new su3(this, 2));
    /**
     * service82 opens tu3 at index 0. tu3 runs follow in rising order across a wide span: 0 to 2,
     * 3 to 5, 6 to 11, 12 to 14, then 15 to 17 at service133, 18 to 20 at service139, 21 to 23 at
     * service145, 24 to 26 at service175 and 27 to 29 at service181.
     */
    public final JsonTemplateProvider service82 = CoroutineStarter.lazy(new tu3(this, 0));
    public final JsonTemplateProvider service83 = CoroutineStarter.lazy(new tu3(this, 1));
    public final JsonTemplateProvider service84 = CoroutineStarter.lazy(new tu3(this, 2));
    public final JsonTemplateProvider service85 = CoroutineStarter.lazy(new su3(this, 3));
    public final JsonTemplateProvider service86 = CoroutineStarter.lazy(new su3(this, 4));
    public final JsonTemplateProvider service87 = CoroutineStarter.lazy(new su3(this, 5));
    public final JsonTemplateProvider service88 = CoroutineStarter.lazy(new su3(this, 6));
    public final JsonTemplateProvider service89 = CoroutineStarter.lazy(new su3(this, 7));
    public final JsonTemplateProvider service90 = CoroutineStarter.lazy(new su3(this, 8));
    public final JsonTemplateProvider service91 = CoroutineStarter.lazy(new tu3(this, 3));
    public final JsonTemplateProvider service92 = CoroutineStarter.lazy(new tu3(this, 4));
    public final JsonTemplateProvider service93 = CoroutineStarter.lazy(new tu3(this, 5));
    public final JsonTemplateProvider service94 = CoroutineStarter.lazy(new su3(this, 9));
    public final JsonTemplateProvider service95 = CoroutineStarter.lazy(new su3(this, 10));
    public final JsonTemplateProvider service96 = CoroutineStarter.lazy(new su3(this, 11));
    public final JsonTemplateProvider service97 = CoroutineStarter.lazy(new su3(this, 12));
    public final JsonTemplateProvider service98 = CoroutineStarter.lazy(new su3(this, 13));
    public final JsonTemplateProvider service99 = CoroutineStarter.lazy(new su3(this, 14));
    /**
     * service100 to service105 take tu3 6 to 11, a run of six; each other tu3 run in this class is
     * three long.
     */
    public final JsonTemplateProvider service100 = CoroutineStarter.lazy(new tu3(this, 6));
    public final JsonTemplateProvider service101 = CoroutineStarter.lazy(new tu3(this, 7));
    public final JsonTemplateProvider service102 = CoroutineStarter.lazy(new tu3(this, 8));
    public final JsonTemplateProvider service103 = CoroutineStarter.lazy(new tu3(this, 9));
    public final JsonTemplateProvider service104 = CoroutineStarter.lazy(new tu3(this, 10));
    public final JsonTemplateProvider service105 = CoroutineStarter.lazy(new tu3(this, 11));
    public final JsonTemplateProvider service106 = CoroutineStarter.lazy(new su3(this, 15));
    public final JsonTemplateProvider service107 = CoroutineStarter.lazy(new su3(this, 16));
    public final JsonTemplateProvider service108 = CoroutineStarter.lazy(new su3(this, 17));
    public final JsonTemplateProvider service109 = CoroutineStarter.lazy(new su3(this, 18));
    public final JsonTemplateProvider service110 = CoroutineStarter.lazy(new su3(this, 19));
    public final JsonTemplateProvider service111 = CoroutineStarter.lazy(new su3(this, 20));
    public final JsonTemplateProvider service112 = CoroutineStarter.lazy(new tu3(this, 12));
    public final JsonTemplateProvider service113 = CoroutineStarter.lazy(new tu3(this, 13));
    public final JsonTemplateProvider service114 = CoroutineStarter.lazy(new tu3(this, 14));
    /**
     * service115 to service120 take ru3 21 to 26, the last ru3 entries; with them ru3 has used
     * each index 0 to 29 exactly once, spread over service37 to service120.
     */
    public final JsonTemplateProvider service115 = CoroutineStarter.lazy(new ru3(this, 21));
    public final JsonTemplateProvider service116 = CoroutineStarter.lazy(new ru3(this, 22));
    public final JsonTemplateProvider service117 = CoroutineStarter.lazy(new ru3(this, 23));
    public final JsonTemplateProvider service118 = CoroutineStarter.lazy(new ru3(this, 24));
    public final JsonTemplateProvider service119 = CoroutineStarter.lazy(new ru3(this, 25));
    public final JsonTemplateProvider service120 = CoroutineStarter.lazy(new ru3(this, 26));
    /**
     * service121 to service129 take su3 21 to 29 and close su3, which by here has used each index
     * 0 to 29 once.
     */
    public final JsonTemplateProvider service121 = CoroutineStarter.lazy(new su3(this, 21));
    public final JsonTemplateProvider service122 = CoroutineStarter.lazy(new su3(this, 22));
    public final JsonTemplateProvider service123 = CoroutineStarter.lazy(new su3(this, 23));
    public final JsonTemplateProvider service124 = CoroutineStarter.lazy(new su3(this, 24));
    public final JsonTemplateProvider service125 = CoroutineStarter.lazy(new su3(this, 25));
    public final JsonTemplateProvider service126 = CoroutineStarter.lazy(new su3(this, 26));
    public final JsonTemplateProvider service127 = CoroutineStarter.lazy(new su3(this, 27));
    public final JsonTemplateProvider service128 = CoroutineStarter.lazy(new su3(this, 28));
    public final JsonTemplateProvider service129 = CoroutineStarter.lazy(new su3(this, 29));
    /**
     * service130 opens uu3 at index 0. uu3 runs are 0 to 2, 3 to 5 at service136, 6 to 8 at
     * service142, and one long run 9 to 29 at service148 to service168, alternating with tu3
     * blocks of three before that run.
     */
    public final JsonTemplateProvider service130 = CoroutineStarter.lazy(new uu3(this, 0));
    public final JsonTemplateProvider service131 = CoroutineStarter.lazy(new uu3(this, 1));
    public final JsonTemplateProvider service132 = CoroutineStarter.lazy(new uu3(this, 2));
    public final JsonTemplateProvider service133 = CoroutineStarter.lazy(new tu3(this, 15));
    public final JsonTemplateProvider service134 = CoroutineStarter.lazy(new tu3(this, 16));
    public final JsonTemplateProvider service135 = CoroutineStarter.lazy(new tu3(this, 17));
    public final JsonTemplateProvider service136 = CoroutineStarter.lazy(new uu3(this, 3));
    public final JsonTemplateProvider service137 = CoroutineStarter.lazy(new uu3(this, 4));
    public final JsonTemplateProvider service138 = CoroutineStarter.lazy(new uu3(this, 5));
    public final JsonTemplateProvider service139 = CoroutineStarter.lazy(new tu3(this, 18));
    public final JsonTemplateProvider service140 = CoroutineStarter.lazy(new tu3(this, 19));
    public final JsonTemplateProvider service141 = CoroutineStarter.lazy(new tu3(this, 20));
    public final JsonTemplateProvider service142 = CoroutineStarter.lazy(new uu3(this, 6));
    public final JsonTemplateProvider service143 = CoroutineStarter.lazy(new uu3(this, 7));
    public final JsonTemplateProvider service144 = CoroutineStarter.lazy(new uu3(this, 8));
    public final JsonTemplateProvider service145 = CoroutineStarter.lazy(new tu3(this, 21));
    public final JsonTemplateProvider service146 = CoroutineStarter.lazy(new tu3(this, 22));
    public final JsonTemplateProvider service147 = CoroutineStarter.lazy(new tu3(this, 23));
    /**
     * service148 to service168 take uu3 9 to 29, a run of 21 in which the index is the field
     * number minus 139; service152 gets uu3 index 13 and service168 gets 29.
     */
    public final JsonTemplateProvider service148 = CoroutineStarter.lazy(new uu3(this, 9));
    public final JsonTemplateProvider service149 = CoroutineStarter.lazy(new uu3(this, 10));
    public final JsonTemplateProvider service150 = CoroutineStarter.lazy(new uu3(this, 11));
    public final JsonTemplateProvider service151 = CoroutineStarter.lazy(new uu3(this, 12));
    public final JsonTemplateProvider service152 = CoroutineStarter.lazy(new uu3(this, 13));
    public final JsonTemplateProvider service153 = CoroutineStarter.lazy(new uu3(this, 14));
    public final JsonTemplateProvider service154 = CoroutineStarter.lazy(new uu3(this, 15));
    public final JsonTemplateProvider service155 = CoroutineStarter.lazy(new uu3(this, 16));
    public final JsonTemplateProvider service156 = CoroutineStarter.lazy(new uu3(this, 17));
    public final JsonTemplateProvider service157 = CoroutineStarter.lazy(new uu3(this, 18));
    public final JsonTemplateProvider service158 = CoroutineStarter.lazy(new uu3(this, 19));
    public final JsonTemplateProvider service159 = CoroutineStarter.lazy(new uu3(this, 20));
    public final JsonTemplateProvider service160 = CoroutineStarter.lazy(new uu3(this, 21));
    public final JsonTemplateProvider service161 = CoroutineStarter.lazy(new uu3(this, 22));
    public final JsonTemplateProvider service162 = CoroutineStarter.lazy(new uu3(this, 23));
    public final JsonTemplateProvider service163 = CoroutineStarter.lazy(new uu3(this, 24));
    public final JsonTemplateProvider service164 = CoroutineStarter.lazy(new uu3(this, 25));
    public final JsonTemplateProvider service165 = CoroutineStarter.lazy(new uu3(this, 26));
    public final JsonTemplateProvider service166 = CoroutineStarter.lazy(new uu3(this, 27));
    public final JsonTemplateProvider service167 = CoroutineStarter.lazy(new uu3(this, 28));
    public final JsonTemplateProvider service168 = CoroutineStarter.lazy(new uu3(this, 29));
    /**
     * service169 opens vu3 at index 0. vu3 runs are 0 to 5, 6 to 8 at service178, 9 to 13 at
     * service184, then 15 to 20 at service189 and 21 to 29 at service198; index 14 goes only to
     * the dropped call below, so no field holds a vu3 14 result.
     */
    public final JsonTemplateProvider service169 = CoroutineStarter.lazy(new vu3(this, 0));
    public final JsonTemplateProvider service170 = CoroutineStarter.lazy(new vu3(this, 1));
    public final JsonTemplateProvider service171 = CoroutineStarter.lazy(new vu3(this, 2));
    public final JsonTemplateProvider service172 = CoroutineStarter.lazy(new vu3(this, 3));
    public final JsonTemplateProvider service173 = CoroutineStarter.lazy(new vu3(this, 4));
    public final JsonTemplateProvider service174 = CoroutineStarter.lazy(new vu3(this, 5));
    /**
     * service175 to service177 take tu3 24 to 26 between two vu3 blocks; these tu3 entries are
     * called 91 positions after tu3 21 to 23 at service145.
     */
    public final JsonTemplateProvider service175 = CoroutineStarter.lazy(new tu3(this, 24));
    public final JsonTemplateProvider service176 = CoroutineStarter.lazy(new tu3(this, 25));
    public final JsonTemplateProvider service177 = CoroutineStarter.lazy(new tu3(this, 26));
    public final JsonTemplateProvider service178 = CoroutineStarter.lazy(new vu3(this, 6));
    public final JsonTemplateProvider service179 = CoroutineStarter.lazy(new vu3(this, 7));
    public final JsonTemplateProvider service180 = CoroutineStarter.lazy(new vu3(this, 8));
    /**
     * service181 to service183 take tu3 27 to 29 and close tu3, which has now used each index 0 to
     * 29 once.
     */
    public final JsonTemplateProvider service181 = CoroutineStarter.lazy(new tu3(this, 27));
    public final JsonTemplateProvider service182 = CoroutineStarter.lazy(new tu3(this, 28));
    public final JsonTemplateProvider service183 = CoroutineStarter.lazy(new tu3(this, 29));
    public final JsonTemplateProvider service184 = CoroutineStarter.lazy(new vu3(this, 9));
    public final JsonTemplateProvider service185 = CoroutineStarter.lazy(new vu3(this, 10));
    public final JsonTemplateProvider service186 = CoroutineStarter.lazy(new vu3(this, 11));
    public final JsonTemplateProvider service187 = CoroutineStarter.lazy(new vu3(this, 12));
    /**
     * service188 takes vu3 13 as call 188; it is the last field whose number equals its position
     * in the call order.
     */
    public final JsonTemplateProvider service188 = CoroutineStarter.lazy(new vu3(this, 13));

    // Created in order but not kept
    {
        // This is call 189 of 591, after 188 field initializers. It still allocates a vu3 with
        // index 14 and runs CoroutineStarter.lazy with it, so any effect of that call happens here
        // in the order even though no field takes the result.
        CoroutineStarter.lazy(new vu3(this, 14));
    }

    /**
     * service189 takes vu3 15 as call 190; from here to the next dropped call each field's call
     * position is its number plus one, so service283 is call 284.
     */
    public final JsonTemplateProvider service189 = CoroutineStarter.lazy(new vu3(this, 15));
    public final JsonTemplateProvider service190 = CoroutineStarter.lazy(new vu3(this, 16));
    public final JsonTemplateProvider service191 = CoroutineStarter.lazy(new vu3(this, 17));
    public final JsonTemplateProvider service192 = CoroutineStarter.lazy(new vu3(this, 18));
    public final JsonTemplateProvider service193 = CoroutineStarter.lazy(new vu3(this, 19));
    public final JsonTemplateProvider service194 = CoroutineStarter.lazy(new vu3(this, 20));
    /**
     * service195 opens wu3 at index 0. wu3 runs are 0 to 2, 3 to 14 at service207 to service218,
     * 15 to 17 at service222, 18 to 23 at service228 and 24 to 29 at service237, interleaved with
     * xu3 blocks.
     */
    public final JsonTemplateProvider service195 = CoroutineStarter.lazy(new wu3(this, 0));
    public final JsonTemplateProvider service196 = CoroutineStarter.lazy(new wu3(this, 1));
    public final JsonTemplateProvider service197 = CoroutineStarter.lazy(new wu3(this, 2));
    /**
     * service198 to service206 take vu3 21 to 29, the last vu3 entries; vu3 15 to 20 sit just
     * above, after the dropped index 14.
     */
    public final JsonTemplateProvider service198 = CoroutineStarter.lazy(new vu3(this, 21));
    public final JsonTemplateProvider service199 = CoroutineStarter.lazy(new vu3(this, 22));
    public final JsonTemplateProvider service200 = CoroutineStarter.lazy(new vu3(this, 23));
    public final JsonTemplateProvider service201 = CoroutineStarter.lazy(new vu3(this, 24));
    public final JsonTemplateProvider service202 = CoroutineStarter.lazy(new vu3(this, 25));
    public final JsonTemplateProvider service203 = CoroutineStarter.lazy(new vu3(this, 26));
    public final JsonTemplateProvider service204 = CoroutineStarter.lazy(new vu3(this, 27));
    public final JsonTemplateProvider service205 = CoroutineStarter.lazy(new vu3(this, 28));
    public final JsonTemplateProvider service206 = CoroutineStarter.lazy(new vu3(this, 29));
    /**
     * service207 to service218 take wu3 3 to 14, twelve in a row, where the index is the field
     * number minus 204; service212 gets wu3 index 8.
     */
    public final JsonTemplateProvider service207 = CoroutineStarter.lazy(new wu3(this, 3));
    public final JsonTemplateProvider service208 = CoroutineStarter.lazy(new wu3(this, 4));
    public final JsonTemplateProvider service209 = CoroutineStarter.lazy(new wu3(this, 5));
    public final JsonTemplateProvider service210 = CoroutineStarter.lazy(new wu3(this, 6));
    public final JsonTemplateProvider service211 = CoroutineStarter.lazy(new wu3(this, 7));
    public final JsonTemplateProvider service212 = CoroutineStarter.lazy(new wu3(this, 8));
    public final JsonTemplateProvider service213 = CoroutineStarter.lazy(new wu3(this, 9));
    public final JsonTemplateProvider service214 = CoroutineStarter.lazy(new wu3(this, 10));
    public final JsonTemplateProvider service215 = CoroutineStarter.lazy(new wu3(this, 11));
    public final JsonTemplateProvider service216 = CoroutineStarter.lazy(new wu3(this, 12));
    public final JsonTemplateProvider service217 = CoroutineStarter.lazy(new wu3(this, 13));
    public final JsonTemplateProvider service218 = CoroutineStarter.lazy(new wu3(this, 14));
    /**
     * service219 opens xu3 at index 0. xu3 runs are 0 to 2, 3 to 5 at service225, 6 to 8 at
     * service234, then one long run 9 to 29 at service243 to service263.
     */
    public final JsonTemplateProvider service219 = CoroutineStarter.lazy(new xu3(this, 0));
    public final JsonTemplateProvider service220 = CoroutineStarter.lazy(new xu3(this, 1));
    public final JsonTemplateProvider service221 = CoroutineStarter.lazy(new xu3(this, 2));
    public final JsonTemplateProvider service222 = CoroutineStarter.lazy(new wu3(this, 15));
    public final JsonTemplateProvider service223 = CoroutineStarter.lazy(new wu3(this, 16));
    public final JsonTemplateProvider service224 = CoroutineStarter.lazy(new wu3(this, 17));
    public final JsonTemplateProvider service225 = CoroutineStarter.lazy(new xu3(this, 3));
    public final JsonTemplateProvider service226 = CoroutineStarter.lazy(new xu3(this, 4));
    public final JsonTemplateProvider service227 = CoroutineStarter.lazy(new xu3(this, 5));
    public final JsonTemplateProvider service228 = CoroutineStarter.lazy(new wu3(this, 18));
    public final JsonTemplateProvider service229 = CoroutineStarter.lazy(new wu3(this, 19));
    public final JsonTemplateProvider service230 = CoroutineStarter.lazy(new wu3(this, 20));
    public final JsonTemplateProvider service231 = CoroutineStarter.lazy(new wu3(this, 21));
    public final JsonTemplateProvider service232 = CoroutineStarter.lazy(new wu3(this, 22));
    public final JsonTemplateProvider service233 = CoroutineStarter.lazy(new wu3(this, 23));
    public final JsonTemplateProvider service234 = CoroutineStarter.lazy(new xu3(this, 6));
    public final JsonTemplateProvider service235 = CoroutineStarter.lazy(new xu3(this, 7));
    public final JsonTemplateProvider service236 = CoroutineStarter.lazy(new xu3(this, 8));
    /**
     * service237 to service242 take wu3 24 to 29 and close wu3, which has now used each index 0 to
     * 29 once.
     */
    public final JsonTemplateProvider service237 = CoroutineStarter.lazy(new wu3(this, 24));
    public final JsonTemplateProvider service238 = CoroutineStarter.lazy(new wu3(this, 25));
    public final JsonTemplateProvider service239 = CoroutineStarter.lazy(new wu3(this, 26));
    public final JsonTemplateProvider service240 = CoroutineStarter.lazy(new wu3(this, 27));
    public final JsonTemplateProvider service241 = CoroutineStarter.lazy(new wu3(this, 28));
    public final JsonTemplateProvider service242 = CoroutineStarter.lazy(new wu3(this, 29));
    /**
     * service243 to service263 take xu3 9 to 29, a run of 21 in which the index is the field
     * number minus 234; service253, for example, gets xu3 index 19.
     */
    public final JsonTemplateProvider service243 = CoroutineStarter.lazy(new xu3(this, 9));
    public final JsonTemplateProvider service244 = CoroutineStarter.lazy(new xu3(this, 10));
    public final JsonTemplateProvider service245 = CoroutineStarter.lazy(new xu3(this, 11));
    public final JsonTemplateProvider service246 = CoroutineStarter.lazy(new xu3(this, 12));
    public final JsonTemplateProvider service247 = CoroutineStarter.lazy(new xu3(this, 13));
    public final JsonTemplateProvider service248 = CoroutineStarter.lazy(new xu3(this, 14));
    public final JsonTemplateProvider service249 = CoroutineStarter.lazy(new xu3(this, 15));
    public final JsonTemplateProvider service250 = CoroutineStarter.lazy(new xu3(this, 16));
    public final JsonTemplateProvider service251 = CoroutineStarter.lazy(new xu3(this, 17));
    public final JsonTemplateProvider service252 = CoroutineStarter.lazy(new xu3(this, 18));
    public final JsonTemplateProvider service253 = CoroutineStarter.lazy(new xu3(this, 19));
    public final JsonTemplateProvider service254 = CoroutineStarter.lazy(new xu3(this, 20));
    public final JsonTemplateProvider service255 = CoroutineStarter.lazy(new xu3(this, 21));
    public final JsonTemplateProvider service256 = CoroutineStarter.lazy(new xu3(this, 22));
    public final JsonTemplateProvider service257 = CoroutineStarter.lazy(new xu3(this, 23));
    public final JsonTemplateProvider service258 = CoroutineStarter.lazy(new xu3(this, 24));
    public final JsonTemplateProvider service259 = CoroutineStarter.lazy(new xu3(this, 25));
    public final JsonTemplateProvider service260 = CoroutineStarter.lazy(new xu3(this, 26));
    public final JsonTemplateProvider service261 = CoroutineStarter.lazy(new xu3(this, 27));
    public final JsonTemplateProvider service262 = CoroutineStarter.lazy(new xu3(this, 28));
    public final JsonTemplateProvider service263 = CoroutineStarter.lazy(new xu3(this, 29));
    /**
     * service264 opens yu3 at index 0. yu3 runs are out of numeric order: 0 to 2, 3 to 5, 9 to 11,
     * 12 to 14, then 6 to 8, 18 to 20, 21 to 29, and finally 15 to 17 far below at service546 to
     * service548.
     */
    public final JsonTemplateProvider service264 = CoroutineStarter.lazy(new yu3(this, 0));
    public final JsonTemplateProvider service265 = CoroutineStarter.lazy(new yu3(this, 1));
    public final JsonTemplateProvider service266 = CoroutineStarter.lazy(new yu3(this, 2));
    /**
     * service267 opens zu3 at index 0. zu3 runs are 0 to 8, 12 to 13, the dropped 14, 15 to 20, 9
     * to 11, 21 to 23, 24 to 26 and 27 to 29; index 14 is the only zu3 index with no field.
     */
    public final JsonTemplateProvider service267 = CoroutineStarter.lazy(new zu3(this, 0));
    public final JsonTemplateProvider service268 = CoroutineStarter.lazy(new zu3(this, 1));
    public final JsonTemplateProvider service269 = CoroutineStarter.lazy(new zu3(this, 2));
    public final JsonTemplateProvider service270 = CoroutineStarter.lazy(new zu3(this, 3));
    public final JsonTemplateProvider service271 = CoroutineStarter.lazy(new zu3(this, 4));
    public final JsonTemplateProvider service272 = CoroutineStarter.lazy(new zu3(this, 5));
    public final JsonTemplateProvider service273 = CoroutineStarter.lazy(new zu3(this, 6));
    public final JsonTemplateProvider service274 = CoroutineStarter.lazy(new zu3(this, 7));
    public final JsonTemplateProvider service275 = CoroutineStarter.lazy(new zu3(this, 8));
    public final JsonTemplateProvider service276 = CoroutineStarter.lazy(new yu3(this, 3));
    public final JsonTemplateProvider service277 = CoroutineStarter.lazy(new yu3(this, 4));
    public final JsonTemplateProvider service278 = CoroutineStarter.lazy(new yu3(this, 5));
    /**
     * service279 to service281 take yu3 9 to 11 before yu3 6 to 8, which come only at service293
     * to service295.
     */
    public final JsonTemplateProvider service279 = CoroutineStarter.lazy(new yu3(this, 9));
    public final JsonTemplateProvider service280 = CoroutineStarter.lazy(new yu3(this, 10));
    public final JsonTemplateProvider service281 = CoroutineStarter.lazy(new yu3(this, 11));
    public final JsonTemplateProvider service282 = CoroutineStarter.lazy(new zu3(this, 12));
    /**
     * service283 takes zu3 13 as call 284, one position later than its number because of the
     * dropped vu3 call above.
     */
    public final JsonTemplateProvider service283 = CoroutineStarter.lazy(new zu3(this, 13));

    {
        // This is call 285 of 591: 283 field initializers and one earlier dropped call have run
        // before it. It allocates a zu3 with index 14 and passes it to CoroutineStarter.lazy,
        // keeping nothing.
        CoroutineStarter.lazy(new zu3(this, 14));
    }

    /**
     * service284 takes zu3 15 as call 286; the gap between field number and call position is now
     * two and stays so up to the next dropped call, making service342 call 344.
     */
    public final JsonTemplateProvider service284 = CoroutineStarter.lazy(new zu3(this, 15));
    public final JsonTemplateProvider service285 = CoroutineStarter.lazy(new zu3(this, 16));
    public final JsonTemplateProvider service286 = CoroutineStarter.lazy(new zu3(this, 17));
    public final JsonTemplateProvider service287 = CoroutineStarter.lazy(new zu3(this, 18));
    public final JsonTemplateProvider service288 = CoroutineStarter.lazy(new zu3(this, 19));
    public final JsonTemplateProvider service289 = CoroutineStarter.lazy(new zu3(this, 20));
    public final JsonTemplateProvider service290 = CoroutineStarter.lazy(new yu3(this, 12));
    public final JsonTemplateProvider service291 = CoroutineStarter.lazy(new yu3(this, 13));
    public final JsonTemplateProvider service292 = CoroutineStarter.lazy(new yu3(this, 14));
    /**
     * service293 to service295 take yu3 6 to 8 after yu3 12 to 14; with the offset of two, yu3
     * index 12 is call 292 and index 6 is call 295.
     */
    public final JsonTemplateProvider service293 = CoroutineStarter.lazy(new yu3(this, 6));
    public final JsonTemplateProvider service294 = CoroutineStarter.lazy(new yu3(this, 7));
    public final JsonTemplateProvider service295 = CoroutineStarter.lazy(new yu3(this, 8));
    /**
     * service296 to service298 take zu3 9 to 11, after zu3 15 to 20 have already been called at
     * service284 to service289.
     */
    public final JsonTemplateProvider service296 = CoroutineStarter.lazy(new zu3(this, 9));
    public final JsonTemplateProvider service297 = CoroutineStarter.lazy(new zu3(this, 10));
    public final JsonTemplateProvider service298 = CoroutineStarter.lazy(new zu3(this, 11));
    /**
     * service299 to service301 take zu3 21 to 23; zu3 24 to 26 follow at service305, split from
     * these by three yu3 entries.
     */
    public final JsonTemplateProvider service299 = CoroutineStarter.lazy(new zu3(this, 21));
    public final JsonTemplateProvider service300 = CoroutineStarter.lazy(new zu3(this, 22));
    public final JsonTemplateProvider service301 = CoroutineStarter.lazy(new zu3(this, 23));
    public final JsonTemplateProvider service302 = CoroutineStarter.lazy(new yu3(this, 18));
    public final JsonTemplateProvider service303 = CoroutineStarter.lazy(new yu3(this, 19));
    public final JsonTemplateProvider service304 = CoroutineStarter.lazy(new yu3(this, 20));
    public final JsonTemplateProvider service305 = CoroutineStarter.lazy(new zu3(this, 24));
    public final JsonTemplateProvider service306 = CoroutineStarter.lazy(new zu3(this, 25));
    public final JsonTemplateProvider service307 = CoroutineStarter.lazy(new zu3(this, 26));
    /**
     * service308 to service316 take yu3 21 to 29; service316 is call 318, and the next yu3 call
     * does not come until service546.
     */
    public final JsonTemplateProvider service308 = CoroutineStarter.lazy(new yu3(this, 21));
    public final JsonTemplateProvider service309 = CoroutineStarter.lazy(new yu3(this, 22));
    public final JsonTemplateProvider service310 = CoroutineStarter.lazy(new yu3(this, 23));
    public final JsonTemplateProvider service311 = CoroutineStarter.lazy(new yu3(this, 24));
    public final JsonTemplateProvider service312 = CoroutineStarter.lazy(new yu3(this, 25));
    public final JsonTemplateProvider service313 = CoroutineStarter.lazy(new yu3(this, 26));
    public final JsonTemplateProvider service314 = CoroutineStarter.lazy(new yu3(this, 27));
    public final JsonTemplateProvider service315 = CoroutineStarter.lazy(new yu3(this, 28));
    public final JsonTemplateProvider service316 = CoroutineStarter.lazy(new yu3(this, 29));
    /**
     * service317 opens av3 at index 0. av3 runs are 0 to 2, 3 to 5, 6 to 8, 12 to 14, 9 to 11, 18
     * to 19, the dropped 20, 15 to 17, then 21 to 29, so av3 index 20 is called before 15.
     */
    public final JsonTemplateProvider service317 = CoroutineStarter.lazy(new av3(this, 0));
    public final JsonTemplateProvider service318 = CoroutineStarter.lazy(new av3(this, 1));
    public final JsonTemplateProvider service319 = CoroutineStarter.lazy(new av3(this, 2));
    /**
     * service320 to service322 take zu3 27 to 29 and close zu3.
     */
    public final JsonTemplateProvider service320 = CoroutineStarter.lazy(new zu3(this, 27));
    public final JsonTemplateProvider service321 = CoroutineStarter.lazy(new zu3(this, 28));
    public final JsonTemplateProvider service322 = CoroutineStarter.lazy(new zu3(this, 29));
    public final JsonTemplateProvider service323 = CoroutineStarter.lazy(new av3(this, 3));
    public final JsonTemplateProvider service324 = CoroutineStarter.lazy(new av3(this, 4));
    public final JsonTemplateProvider service325 = CoroutineStarter.lazy(new av3(this, 5));
    /**
     * service326 opens bv3 at index 0. bv3 runs are 0 to 5, 6 to 17 at service346, 21 to 23 at
     * service367, 24 to 29 at service373, and 18 to 20 last at service382, so bv3 index 29 is
     * called before 18.
     */
    public final JsonTemplateProvider service326 = CoroutineStarter.lazy(new bv3(this, 0));
    public final JsonTemplateProvider service327 = CoroutineStarter.lazy(new bv3(this, 1));
    public final JsonTemplateProvider service328 = CoroutineStarter.lazy(new bv3(this, 2));
    public final JsonTemplateProvider service329 = CoroutineStarter.lazy(new bv3(this, 3));
    public final JsonTemplateProvider service330 = CoroutineStarter.lazy(new bv3(this, 4));
    public final JsonTemplateProvider service331 = CoroutineStarter.lazy(new bv3(this, 5));
    public final JsonTemplateProvider service332 = CoroutineStarter.lazy(new av3(this, 6));
    public final JsonTemplateProvider service333 = CoroutineStarter.lazy(new av3(this, 7));
    public final JsonTemplateProvider service334 = CoroutineStarter.lazy(new av3(this, 8));
    /**
     * service335 to service337 take av3 12 to 14 ahead of av3 9 to 11 at service338 to service340.
     */
    public final JsonTemplateProvider service335 = CoroutineStarter.lazy(new av3(this, 12));
    public final JsonTemplateProvider service336 = CoroutineStarter.lazy(new av3(this, 13));
    public final JsonTemplateProvider service337 = CoroutineStarter.lazy(new av3(this, 14));
    public final JsonTemplateProvider service338 = CoroutineStarter.lazy(new av3(this, 9));
    public final JsonTemplateProvider service339 = CoroutineStarter.lazy(new av3(this, 10));
    public final JsonTemplateProvider service340 = CoroutineStarter.lazy(new av3(this, 11));
    public final JsonTemplateProvider service341 = CoroutineStarter.lazy(new av3(this, 18));
    /**
     * service342 takes av3 19 as call 344, the last field before the third dropped call.
     */
    public final JsonTemplateProvider service342 = CoroutineStarter.lazy(new av3(this, 19));

    {
        // This is call 345 of 591, after 342 field initializers and two earlier dropped calls. It
        // creates an av3 with index 20, so no field holds the av3 20 result, while av3 18 and 19
        // are kept just above.
        CoroutineStarter.lazy(new av3(this, 20));
    }

    /**
     * service343 takes av3 15 as call 346; the offset between field number and call position is
     * now three, so service479 is call 482.
     */
    public final JsonTemplateProvider service343 = CoroutineStarter.lazy(new av3(this, 15));
    public final JsonTemplateProvider service344 = CoroutineStarter.lazy(new av3(this, 16));
    public final JsonTemplateProvider service345 = CoroutineStarter.lazy(new av3(this, 17));
    /**
     * service346 to service357 take bv3 6 to 17, twelve in a row, where the index is the field
     * number minus 340; service350 gets bv3 index 10.
     */
    public final JsonTemplateProvider service346 = CoroutineStarter.lazy(new bv3(this, 6));
    public final JsonTemplateProvider service347 = CoroutineStarter.lazy(new bv3(this, 7));
    public final JsonTemplateProvider service348 = CoroutineStarter.lazy(new bv3(this, 8));
    public final JsonTemplateProvider service349 = CoroutineStarter.lazy(new bv3(this, 9));
    public final JsonTemplateProvider service350 = CoroutineStarter.lazy(new bv3(this, 10));
    public final JsonTemplateProvider service351 = CoroutineStarter.lazy(new bv3(this, 11));
    public final JsonTemplateProvider service352 = CoroutineStarter.lazy(new bv3(this, 12));
    public final JsonTemplateProvider service353 = CoroutineStarter.lazy(new bv3(this, 13));
    public final JsonTemplateProvider service354 = CoroutineStarter.lazy(new bv3(this, 14));
    public final JsonTemplateProvider service355 = CoroutineStarter.lazy(new bv3(this, 15));
    public final JsonTemplateProvider service356 = CoroutineStarter.lazy(new bv3(this, 16));
    public final JsonTemplateProvider service357 = CoroutineStarter.lazy(new bv3(this, 17));
    /**
     * service358 to service366 take av3 21 to 29 and close av3, which has used each index 0 to 29
     * once, index 20 only in the dropped call.
     */
    public final JsonTemplateProvider service358 = CoroutineStarter.lazy(new av3(this, 21));
    public final JsonTemplateProvider service359 = CoroutineStarter.lazy(new av3(this, 22));
    public final JsonTemplateProvider service360 = CoroutineStarter.lazy(new av3(this, 23));
    public final JsonTemplateProvider service361 = CoroutineStarter.lazy(new av3(this, 24));
    public final JsonTemplateProvider service362 = CoroutineStarter.lazy(new av3(this, 25));
    public final JsonTemplateProvider service363 = CoroutineStarter.lazy(new av3(this, 26));
    public final JsonTemplateProvider service364 = CoroutineStarter.lazy(new av3(this, 27));
    public final JsonTemplateProvider service365 = CoroutineStarter.lazy(new av3(this, 28));
    public final JsonTemplateProvider service366 = CoroutineStarter.lazy(new av3(this, 29));
    /**
     * service367 to service369 take bv3 21 to 23 while bv3 18 to 20 are still to come at
     * service382 to service384.
     */
    public final JsonTemplateProvider service367 = CoroutineStarter.lazy(new bv3(this, 21));
    public final JsonTemplateProvider service368 = CoroutineStarter.lazy(new bv3(this, 22));
    public final JsonTemplateProvider service369 = CoroutineStarter.lazy(new bv3(this, 23));
    /**
     * service370 opens cv3 with indices 3 to 5; cv3 0 to 2 follow at service379. Later cv3 runs
     * rise: 6 to 8, 9 to 11, 12 to 14, 15 to 23 and 24 to 29.
     */
    public final JsonTemplateProvider service370 = CoroutineStarter.lazy(new cv3(this, 3));
    public final JsonTemplateProvider service371 = CoroutineStarter.lazy(new cv3(this, 4));
    public final JsonTemplateProvider service372 = CoroutineStarter.lazy(new cv3(this, 5));
    public final JsonTemplateProvider service373 = CoroutineStarter.lazy(new bv3(this, 24));
    public final JsonTemplateProvider service374 = CoroutineStarter.lazy(new bv3(this, 25));
    public final JsonTemplateProvider service375 = CoroutineStarter.lazy(new bv3(this, 26));
    public final JsonTemplateProvider service376 = CoroutineStarter.lazy(new bv3(this, 27));
    public final JsonTemplateProvider service377 = CoroutineStarter.lazy(new bv3(this, 28));
    public final JsonTemplateProvider service378 = CoroutineStarter.lazy(new bv3(this, 29));
    public final JsonTemplateProvider service379 = CoroutineStarter.lazy(new cv3(this, 0));
    public final JsonTemplateProvider service380 = CoroutineStarter.lazy(new cv3(this, 1));
    public final JsonTemplateProvider service381 = CoroutineStarter.lazy(new cv3(this, 2));
    /**
     * service382 to service384 take bv3 18 to 20 and close bv3, which has now used each index 0 to
     * 29 once.
     */
    public final JsonTemplateProvider service382 = CoroutineStarter.lazy(new bv3(this, 18));
    public final JsonTemplateProvider service383 = CoroutineStarter.lazy(new bv3(this, 19));
    public final JsonTemplateProvider service384 = CoroutineStarter.lazy(new bv3(this, 20));
    public final JsonTemplateProvider service385 = CoroutineStarter.lazy(new cv3(this, 6));
    public final JsonTemplateProvider service386 = CoroutineStarter.lazy(new cv3(this, 7));
    public final JsonTemplateProvider service387 = CoroutineStarter.lazy(new cv3(this, 8));
    /**
     * service388 opens dv3 at index 0. dv3 runs are 0 to 2, 3 to 5, 6 to 8, 9 to 11, 12 to 14, 15
     * to 20, 24 to 25, the dropped 26, 27 to 29, and 21 to 23 last.
     */
    public final JsonTemplateProvider service388 = CoroutineStarter.lazy(new dv3(this, 0));
    public final JsonTemplateProvider service389 = CoroutineStarter.lazy(new dv3(this, 1));
    public final JsonTemplateProvider service390 = CoroutineStarter.lazy(new dv3(this, 2));
    public final JsonTemplateProvider service391 = CoroutineStarter.lazy(new cv3(this, 9));
    public final JsonTemplateProvider service392 = CoroutineStarter.lazy(new cv3(this, 10));
    public final JsonTemplateProvider service393 = CoroutineStarter.lazy(new cv3(this, 11));
    public final JsonTemplateProvider service394 = CoroutineStarter.lazy(new dv3(this, 3));
    public final JsonTemplateProvider service395 = CoroutineStarter.lazy(new dv3(this, 4));
    public final JsonTemplateProvider service396 = CoroutineStarter.lazy(new dv3(this, 5));
    public final JsonTemplateProvider service397 = CoroutineStarter.lazy(new cv3(this, 12));
    public final JsonTemplateProvider service398 = CoroutineStarter.lazy(new cv3(this, 13));
    public final JsonTemplateProvider service399 = CoroutineStarter.lazy(new cv3(this, 14));
    public final JsonTemplateProvider service400 = CoroutineStarter.lazy(new dv3(this, 6));
    public final JsonTemplateProvider service401 = CoroutineStarter.lazy(new dv3(this, 7));
    public final JsonTemplateProvider service402 = CoroutineStarter.lazy(new dv3(this, 8));
    /**
     * service403 to service411 take cv3 15 to 23, nine in a row, where the index is the field
     * number minus 388.
     */
    public final JsonTemplateProvider service403 = CoroutineStarter.lazy(new cv3(this, 15));
    public final JsonTemplateProvider service404 = CoroutineStarter.lazy(new cv3(this, 16));
    public final JsonTemplateProvider service405 = CoroutineStarter.lazy(new cv3(this, 17));
    public final JsonTemplateProvider service406 = CoroutineStarter.lazy(new cv3(this, 18));
    public final JsonTemplateProvider service407 = CoroutineStarter.lazy(new cv3(this, 19));
    public final JsonTemplateProvider service408 = CoroutineStarter.lazy(new cv3(this, 20));
    public final JsonTemplateProvider service409 = CoroutineStarter.lazy(new cv3(this, 21));
    public final JsonTemplateProvider service410 = CoroutineStarter.lazy(new cv3(this, 22));
    public final JsonTemplateProvider service411 = CoroutineStarter.lazy(new cv3(this, 23));
    public final JsonTemplateProvider service412 = CoroutineStarter.lazy(new dv3(this, 9));
    public final JsonTemplateProvider service413 = CoroutineStarter.lazy(new dv3(this, 10));
    public final JsonTemplateProvider service414 = CoroutineStarter.lazy(new dv3(this, 11));
    /**
     * service415 to service420 take cv3 24 to 29 and close cv3.
     */
    public final JsonTemplateProvider service415 = CoroutineStarter.lazy(new cv3(this, 24));
    public final JsonTemplateProvider service416 = CoroutineStarter.lazy(new cv3(this, 25));
    public final JsonTemplateProvider service417 = CoroutineStarter.lazy(new cv3(this, 26));
    public final JsonTemplateProvider service418 = CoroutineStarter.lazy(new cv3(this, 27));
    public final JsonTemplateProvider service419 = CoroutineStarter.lazy(new cv3(this, 28));
    public final JsonTemplateProvider service420 = CoroutineStarter.lazy(new cv3(this, 29));
    /**
     * service421 opens ev3 at index 0. ev3 runs are 0 to 2, 6 to 8, 3 to 5, 9 to 17, 21 to 23, 18
     * to 20, 24 to 26 and 27 to 29, so ev3 6 is called before 3 and 21 before 18.
     */
    public final JsonTemplateProvider service421 = CoroutineStarter.lazy(new ev3(this, 0));
    public final JsonTemplateProvider service422 = CoroutineStarter.lazy(new ev3(this, 1));
    public final JsonTemplateProvider service423 = CoroutineStarter.lazy(new ev3(this, 2));
    public final JsonTemplateProvider service424 = CoroutineStarter.lazy(new ev3(this, 6));
    public final JsonTemplateProvider service425 = CoroutineStarter.lazy(new ev3(this, 7));
    public final JsonTemplateProvider service426 = CoroutineStarter.lazy(new ev3(this, 8));
    public final JsonTemplateProvider service427 = CoroutineStarter.lazy(new ev3(this, 3));
    public final JsonTemplateProvider service428 = CoroutineStarter.lazy(new ev3(this, 4));
    public final JsonTemplateProvider service429 = CoroutineStarter.lazy(new ev3(this, 5));
    public final JsonTemplateProvider service430 = CoroutineStarter.lazy(new dv3(this, 12));
    public final JsonTemplateProvider service431 = CoroutineStarter.lazy(new dv3(this, 13));
    public final JsonTemplateProvider service432 = CoroutineStarter.lazy(new dv3(this, 14));
    public final JsonTemplateProvider service433 = CoroutineStarter.lazy(new ev3(this, 9));
    public final JsonTemplateProvider service434 = CoroutineStarter.lazy(new ev3(this, 10));
    public final JsonTemplateProvider service435 = CoroutineStarter.lazy(new ev3(this, 11));
    public final JsonTemplateProvider service436 = CoroutineStarter.lazy(new ev3(this, 12));
    public final JsonTemplateProvider service437 = CoroutineStarter.lazy(new ev3(this, 13));
    public final JsonTemplateProvider service438 = CoroutineStarter.lazy(new ev3(this, 14));
    public final JsonTemplateProvider service439 = CoroutineStarter.lazy(new ev3(this, 15));
    public final JsonTemplateProvider service440 = CoroutineStarter.lazy(new ev3(this, 16));
    public final JsonTemplateProvider service441 = CoroutineStarter.lazy(new ev3(this, 17));
    /**
     * service442 to service447 take dv3 15 to 20; the next dv3 entries are 24 and 25 at service478
     * and service479.
     */
    public final JsonTemplateProvider service442 = CoroutineStarter.lazy(new dv3(this, 15));
    public final JsonTemplateProvider service443 = CoroutineStarter.lazy(new dv3(this, 16));
    public final JsonTemplateProvider service444 = CoroutineStarter.lazy(new dv3(this, 17));
    public final JsonTemplateProvider service445 = CoroutineStarter.lazy(new dv3(this, 18));
    public final JsonTemplateProvider service446 = CoroutineStarter.lazy(new dv3(this, 19));
    public final JsonTemplateProvider service447 = CoroutineStarter.lazy(new dv3(this, 20));
    public final JsonTemplateProvider service448 = CoroutineStarter.lazy(new ev3(this, 21));
    public final JsonTemplateProvider service449 = CoroutineStarter.lazy(new ev3(this, 22));
    public final JsonTemplateProvider service450 = CoroutineStarter.lazy(new ev3(this, 23));
    public final JsonTemplateProvider service451 = CoroutineStarter.lazy(new ev3(this, 18));
    public final JsonTemplateProvider service452 = CoroutineStarter.lazy(new ev3(this, 19));
    public final JsonTemplateProvider service453 = CoroutineStarter.lazy(new ev3(this, 20));
    public final JsonTemplateProvider service454 = CoroutineStarter.lazy(new ev3(this, 24));
    public final JsonTemplateProvider service455 = CoroutineStarter.lazy(new ev3(this, 25));
    public final JsonTemplateProvider service456 = CoroutineStarter.lazy(new ev3(this, 26));
    /**
     * service457 opens fv3 at index 0. fv3 runs are 0 to 2, 6 to 8, 3 to 5, 12 to 14, 21 to 26, 18
     * to 20, 27 to 29, 15 to 17 and finally 9 to 11 at service501 to service503.
     */
    public final JsonTemplateProvider service457 = CoroutineStarter.lazy(new fv3(this, 0));
    public final JsonTemplateProvider service458 = CoroutineStarter.lazy(new fv3(this, 1));
    public final JsonTemplateProvider service459 = CoroutineStarter.lazy(new fv3(this, 2));
    public final JsonTemplateProvider service460 = CoroutineStarter.lazy(new fv3(this, 6));
    public final JsonTemplateProvider service461 = CoroutineStarter.lazy(new fv3(this, 7));
    public final JsonTemplateProvider service462 = CoroutineStarter.lazy(new fv3(this, 8));
    public final JsonTemplateProvider service463 = CoroutineStarter.lazy(new fv3(this, 3));
    public final JsonTemplateProvider service464 = CoroutineStarter.lazy(new fv3(this, 4));
    public final JsonTemplateProvider service465 = CoroutineStarter.lazy(new fv3(this, 5));
    /**
     * service466 to service468 take ev3 27 to 29 and close ev3, which has used each index 0 to 29
     * once.
     */
    public final JsonTemplateProvider service466 = CoroutineStarter.lazy(new ev3(this, 27));
    public final JsonTemplateProvider service467 = CoroutineStarter.lazy(new ev3(this, 28));
    public final JsonTemplateProvider service468 = CoroutineStarter.lazy(new ev3(this, 29));
    public final JsonTemplateProvider service469 = CoroutineStarter.lazy(new fv3(this, 12));
    public final JsonTemplateProvider service470 = CoroutineStarter.lazy(new fv3(this, 13));
    public final JsonTemplateProvider service471 = CoroutineStarter.lazy(new fv3(this, 14));
    public final JsonTemplateProvider service472 = CoroutineStarter.lazy(new fv3(this, 21));
    public final JsonTemplateProvider service473 = CoroutineStarter.lazy(new fv3(this, 22));
    public final JsonTemplateProvider service474 = CoroutineStarter.lazy(new fv3(this, 23));
    public final JsonTemplateProvider service475 = CoroutineStarter.lazy(new fv3(this, 24));
    public final JsonTemplateProvider service476 = CoroutineStarter.lazy(new fv3(this, 25));
    public final JsonTemplateProvider service477 = CoroutineStarter.lazy(new fv3(this, 26));
    public final JsonTemplateProvider service478 = CoroutineStarter.lazy(new dv3(this, 24));
    /**
     * service479 takes dv3 25 as call 482, the last field before the fourth dropped call.
     */
    public final JsonTemplateProvider service479 = CoroutineStarter.lazy(new dv3(this, 25));

    {
        // This is call 483 of 591, after 479 field initializers and three earlier dropped calls.
        // It creates a dv3 with index 26, leaving that the only dv3 index no field holds.
        CoroutineStarter.lazy(new dv3(this, 26));
    }

    /**
     * service480 takes gv3 3 as call 484; the offset is now four and holds to the end, so
     * service587 is call 591. gv3 runs are 3 to 5, 0 to 2, 6 to 8, 12 to 14, 9 to 11, 15 to 26 and
     * 27 to 29.
     */
    public final JsonTemplateProvider service480 = CoroutineStarter.lazy(new gv3(this, 3));
    public final JsonTemplateProvider service481 = CoroutineStarter.lazy(new gv3(this, 4));
    public final JsonTemplateProvider service482 = CoroutineStarter.lazy(new gv3(this, 5));
    public final JsonTemplateProvider service483 = CoroutineStarter.lazy(new dv3(this, 27));
    public final JsonTemplateProvider service484 = CoroutineStarter.lazy(new dv3(this, 28));
    public final JsonTemplateProvider service485 = CoroutineStarter.lazy(new dv3(this, 29));
    public final JsonTemplateProvider service486 = CoroutineStarter.lazy(new gv3(this, 0));
    public final JsonTemplateProvider service487 = CoroutineStarter.lazy(new gv3(this, 1));
    public final JsonTemplateProvider service488 = CoroutineStarter.lazy(new gv3(this, 2));
    public final JsonTemplateProvider service489 = CoroutineStarter.lazy(new fv3(this, 18));
    public final JsonTemplateProvider service490 = CoroutineStarter.lazy(new fv3(this, 19));
    public final JsonTemplateProvider service491 = CoroutineStarter.lazy(new fv3(this, 20));
    public final JsonTemplateProvider service492 = CoroutineStarter.lazy(new fv3(this, 27));
    public final JsonTemplateProvider service493 = CoroutineStarter.lazy(new fv3(this, 28));
    public final JsonTemplateProvider service494 = CoroutineStarter.lazy(new fv3(this, 29));
    public final JsonTemplateProvider service495 = CoroutineStarter.lazy(new fv3(this, 15));
    public final JsonTemplateProvider service496 = CoroutineStarter.lazy(new fv3(this, 16));
    public final JsonTemplateProvider service497 = CoroutineStarter.lazy(new fv3(this, 17));
    /**
     * service498 to service500 take dv3 21 to 23, called after dv3 27 to 29 at service483 to
     * service485.
     */
    public final JsonTemplateProvider service498 = CoroutineStarter.lazy(new dv3(this, 21));
    public final JsonTemplateProvider service499 = CoroutineStarter.lazy(new dv3(this, 22));
    public final JsonTemplateProvider service500 = CoroutineStarter.lazy(new dv3(this, 23));
    /**
     * service501 to service503 take fv3 9 to 11 and close fv3, which has now used each index 0 to
     * 29 once.
     */
    public final JsonTemplateProvider service501 = CoroutineStarter.lazy(new fv3(this, 9));
    public final JsonTemplateProvider service502 = CoroutineStarter.lazy(new fv3(this, 10));
    public final JsonTemplateProvider service503 = CoroutineStarter.lazy(new fv3(this, 11));
    public final JsonTemplateProvider service504 = CoroutineStarter.lazy(new gv3(this, 6));
    public final JsonTemplateProvider service505 = CoroutineStarter.lazy(new gv3(this, 7));
    public final JsonTemplateProvider service506 = CoroutineStarter.lazy(new gv3(this, 8));
    /**
     * service507 opens hv3 at index 0. hv3 runs are 0 to 5, 6 to 8 at service534, and one long run
     * 9 to 29 at service549 to service569.
     */
    public final JsonTemplateProvider service507 = CoroutineStarter.lazy(new hv3(this, 0));
    public final JsonTemplateProvider service508 = CoroutineStarter.lazy(new hv3(this, 1));
    public final JsonTemplateProvider service509 = CoroutineStarter.lazy(new hv3(this, 2));
    public final JsonTemplateProvider service510 = CoroutineStarter.lazy(new hv3(this, 3));
    public final JsonTemplateProvider service511 = CoroutineStarter.lazy(new hv3(this, 4));
    public final JsonTemplateProvider service512 = CoroutineStarter.lazy(new hv3(this, 5));
    public final JsonTemplateProvider service513 = CoroutineStarter.lazy(new gv3(this, 12));
    public final JsonTemplateProvider service514 = CoroutineStarter.lazy(new gv3(this, 13));
    public final JsonTemplateProvider service515 = CoroutineStarter.lazy(new gv3(this, 14));
    public final JsonTemplateProvider service516 = CoroutineStarter.lazy(new gv3(this, 9));
    public final JsonTemplateProvider service517 = CoroutineStarter.lazy(new gv3(this, 10));
    public final JsonTemplateProvider service518 = CoroutineStarter.lazy(new gv3(this, 11));
    /**
     * service519 to service530 take gv3 15 to 26, twelve in a row, where the index is the field
     * number minus 504.
     */
    public final JsonTemplateProvider service519 = CoroutineStarter.lazy(new gv3(this, 15));
    public final JsonTemplateProvider service520 = CoroutineStarter.lazy(new gv3(this, 16));
    public final JsonTemplateProvider service521 = CoroutineStarter.lazy(new gv3(this, 17));
    public final JsonTemplateProvider service522 = CoroutineStarter.lazy(new gv3(this, 18));
    public final JsonTemplateProvider service523 = CoroutineStarter.lazy(new gv3(this, 19));
    public final JsonTemplateProvider service524 = CoroutineStarter.lazy(new gv3(this, 20));
    public final JsonTemplateProvider service525 = CoroutineStarter.lazy(new gv3(this, 21));
    public final JsonTemplateProvider service526 = CoroutineStarter.lazy(new gv3(this, 22));
    public final JsonTemplateProvider service527 = CoroutineStarter.lazy(new gv3(this, 23));
    public final JsonTemplateProvider service528 = CoroutineStarter.lazy(new gv3(this, 24));
    public final JsonTemplateProvider service529 = CoroutineStarter.lazy(new gv3(this, 25));
    public final JsonTemplateProvider service530 = CoroutineStarter.lazy(new gv3(this, 26));
    /**
     * service531 opens iv3 at index 0. iv3 runs are 0 to 2, 3 to 8 at service540 to service545 and
     * 9 to 11 at service570 to service572; iv3 is given no index above 11 in this class.
     */
    public final JsonTemplateProvider service531 = CoroutineStarter.lazy(new iv3(this, 0));
    public final JsonTemplateProvider service532 = CoroutineStarter.lazy(new iv3(this, 1));
    public final JsonTemplateProvider service533 = CoroutineStarter.lazy(new iv3(this, 2));
    public final JsonTemplateProvider service534 = CoroutineStarter.lazy(new hv3(this, 6));
    public final JsonTemplateProvider service535 = CoroutineStarter.lazy(new hv3(this, 7));
    public final JsonTemplateProvider service536 = CoroutineStarter.lazy(new hv3(this, 8));
    /**
     * service537 to service539 take gv3 27 to 29 and close gv3.
     */
    public final JsonTemplateProvider service537 = CoroutineStarter.lazy(new gv3(this, 27));
    public final JsonTemplateProvider service538 = CoroutineStarter.lazy(new gv3(this, 28));
    public final JsonTemplateProvider service539 = CoroutineStarter.lazy(new gv3(this, 29));
    public final JsonTemplateProvider service540 = CoroutineStarter.lazy(new iv3(this, 3));
    public final JsonTemplateProvider service541 = CoroutineStarter.lazy(new iv3(this, 4));
    public final JsonTemplateProvider service542 = CoroutineStarter.lazy(new iv3(this, 5));
    public final JsonTemplateProvider service543 = CoroutineStarter.lazy(new iv3(this, 6));
    public final JsonTemplateProvider service544 = CoroutineStarter.lazy(new iv3(this, 7));
    public final JsonTemplateProvider service545 = CoroutineStarter.lazy(new iv3(this, 8));
    /**
     * service546 to service548 take yu3 15 to 17 as calls 550 to 552, long after every other yu3
     * entry, the last of which, service316, is call 318.
     */
    public final JsonTemplateProvider service546 = CoroutineStarter.lazy(new yu3(this, 15));
    public final JsonTemplateProvider service547 = CoroutineStarter.lazy(new yu3(this, 16));
    public final JsonTemplateProvider service548 = CoroutineStarter.lazy(new yu3(this, 17));
    /**
     * service549 to service569 take hv3 9 to 29, a run of 21 in which the index is the field
     * number minus 540; service560 gets hv3 index 20.
     */
    public final JsonTemplateProvider service549 = CoroutineStarter.lazy(new hv3(this, 9));
    public final JsonTemplateProvider service550 = CoroutineStarter.lazy(new hv3(this, 10));
    public final JsonTemplateProvider service551 = CoroutineStarter.lazy(new hv3(this, 11));
    public final JsonTemplateProvider service552 = CoroutineStarter.lazy(new hv3(this, 12));
    public final JsonTemplateProvider service553 = CoroutineStarter.lazy(new hv3(this, 13));
    public final JsonTemplateProvider service554 = CoroutineStarter.lazy(new hv3(this, 14));
    public final JsonTemplateProvider service555 = CoroutineStarter.lazy(new hv3(this, 15));
    public final JsonTemplateProvider service556 = CoroutineStarter.lazy(new hv3(this, 16));
    public final JsonTemplateProvider service557 = CoroutineStarter.lazy(new hv3(this, 17));
    public final JsonTemplateProvider service558 = CoroutineStarter.lazy(new hv3(this, 18));
    public final JsonTemplateProvider service559 = CoroutineStarter.lazy(new hv3(this, 19));
    public final JsonTemplateProvider service560 = CoroutineStarter.lazy(new hv3(this, 20));
    public final JsonTemplateProvider service561 = CoroutineStarter.lazy(new hv3(this, 21));
    public final JsonTemplateProvider service562 = CoroutineStarter.lazy(new hv3(this, 22));
    public final JsonTemplateProvider service563 = CoroutineStarter.lazy(new hv3(this, 23));
    public final JsonTemplateProvider service564 = CoroutineStarter.lazy(new hv3(this, 24));
    public final JsonTemplateProvider service565 = CoroutineStarter.lazy(new hv3(this, 25));
    public final JsonTemplateProvider service566 = CoroutineStarter.lazy(new hv3(this, 26));
    public final JsonTemplateProvider service567 = CoroutineStarter.lazy(new hv3(this, 27));
    public final JsonTemplateProvider service568 = CoroutineStarter.lazy(new hv3(this, 28));
    public final JsonTemplateProvider service569 = CoroutineStarter.lazy(new hv3(this, 29));
    public final JsonTemplateProvider service570 = CoroutineStarter.lazy(new iv3(this, 9));
    public final JsonTemplateProvider service571 = CoroutineStarter.lazy(new iv3(this, 10));
    public final JsonTemplateProvider service572 = CoroutineStarter.lazy(new iv3(this, 11));
    /**
     * service573 to service587 take jv3 0 to 14, where the index is the field number minus 573;
     * jv3 is given no index above 14 in this class.
     */
    public final JsonTemplateProvider service573 = CoroutineStarter.lazy(new jv3(this, 0));
    public final JsonTemplateProvider service574 = CoroutineStarter.lazy(new jv3(this, 1));
    public final JsonTemplateProvider service575 = CoroutineStarter.lazy(new jv3(this, 2));
    public final JsonTemplateProvider service576 = CoroutineStarter.lazy(new jv3(this, 3));
    public final JsonTemplateProvider service577 = CoroutineStarter.lazy(new jv3(this, 4));
    public final JsonTemplateProvider service578 = CoroutineStarter.lazy(new jv3(this, 5));
    public final JsonTemplateProvider service579 = CoroutineStarter.lazy(new jv3(this, 6));
    public final JsonTemplateProvider service580 = CoroutineStarter.lazy(new jv3(this, 7));
    public final JsonTemplateProvider service581 = CoroutineStarter.lazy(new jv3(this, 8));
    public final JsonTemplateProvider service582 = CoroutineStarter.lazy(new jv3(this, 9));
    public final JsonTemplateProvider service583 = CoroutineStarter.lazy(new jv3(this, 10));
    public final JsonTemplateProvider service584 = CoroutineStarter.lazy(new jv3(this, 11));
    public final JsonTemplateProvider service585 = CoroutineStarter.lazy(new jv3(this, 12));
    public final JsonTemplateProvider service586 = CoroutineStarter.lazy(new jv3(this, 13));
    /**
     * service587 is call 591, the last; once it is assigned, the constructor returns with all 587
     * fields holding whatever CoroutineStarter.lazy gave back.
     */
    public final JsonTemplateProvider service587 = CoroutineStarter.lazy(new jv3(this, 14));
}
