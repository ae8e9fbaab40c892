/*
 * Wraps one ArrayList and a kind number and offers several independent ways to use the list;
 * methods cast elements to the type they expect, so an instance must be used only with the methods
 * that match what it holds. As a cue timeline it keeps Cue objects sorted by start time: addCue
 * inserts in order, findCueIndex counts cues already started, and the lookup, next/previous change
 * and discard methods build on that count. Other methods treat elements as CueEntry, TrimPath,
 * ProviderEntry, TypePair or JsonParserState objects or append strings, and toString formats
 * according to kind.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public final class CueList
  implements ListIterator {
  /**
   * Set at construction; it chooses the initial list in the (int, byte) constructor and how
   * toString formats, and has no other effect.
   */
  public final int kind;
  
  public ArrayList cues;
  
  // The byte parameter only tells this constructor apart from CueList(ArrayList, int).
  public CueList(int kind, byte marker) {
    this.kind = kind;
    // Kinds 1 to 7, 9 and 10 start with an empty list (kind 3 with capacity 20); 0, 8 and any
    // other value leave cues null until insertSorted or addAll creates it.
    switch(kind) {
      default:
        this.cues = null;
        break;

      case 10:
        this.cues = new ArrayList<>();
        break;

      case 9:
        this.cues = new ArrayList<>();
        break;

      case 7:
        this.cues = new ArrayList<>();
        break;

      case 6:
        this.cues = new ArrayList<>();
        break;

      case 5:
        this.cues = new ArrayList<>();
        break;

      case 4:
        this.cues = new ArrayList<>();
        break;

      case 3:
        this.cues = new ArrayList<>(20);
        break;

      case 2:
        this.cues = new ArrayList<>();
        break;

      case 1:
        this.cues = new ArrayList<>();
        break;
    }
  }
  
  public CueList(ArrayList cues, int kind) {
    this.kind = kind;
    this.cues = cues;
  }
  
  /**
   * Inserts before the first entry whose range start is strictly greater, so equal starts keep
   * insertion order; for starts [1,3,3,5] a new 3 lands at index 3. A null list is created first.
   */
  public void insertSorted(CueEntry entry) {
    if (this.cues == null)
      this.cues = new ArrayList(); 
    for (int i = 0; i < this.cues.size(); i++) {
      if (((CueEntry)this.cues.get(i)).range.start > entry.range.start) {
        this.cues.add(i, entry);
        return;
      } 
    } 
    this.cues.add(entry);
  }
  
  public void add(Object value) {
    this.cues.add(value);
  }
  
  @Override
  public void clear() {
    this.cues.clear();
  }
  
  @Override
  public boolean addCue(Cue cue, long positionUs) {
    ArrayList arrayList = this.cues;
    long startUs = cue.startTimeUs;
    // The sentinel that marks an open end is not allowed as a start time.
    SdkFactory.checkArgument((startUs != -9223372036854775807L));
    // Shown when already started and either open-ended or not yet ended; the end is exclusive.
    boolean shown = (startUs <= positionUs && (cue.endTimeUs == -9223372036854775807L || positionUs < cue.endTimeUs));
    for (int i = arrayList.size() - 1; i >= 0; i--) {
      if (startUs >= ((Cue)arrayList.get(i)).startTimeUs) {
        arrayList.add(i + 1, cue);
        return shown;
      } 
      // A later cue that has started by positionUs wins, since lookups use the last cue starting
      // at or before a time. Example: starts [0,10], positionUs 12, new start 5: cue 10 clears
      // shown, then the cue goes in at index 1 and false is returned.
      if (((Cue)arrayList.get(i)).startTimeUs <= positionUs)
        shown = false; 
    } 
    // Reached when the list is empty or the new cue starts before every existing one.
    arrayList.add(0, cue);
    return shown;
  }
  
  /**
   * Merges other's CueEntry elements one by one through insertSorted, so the result stays ordered
   * by range start; a null list in other changes nothing.
   */
  public void addAll(CueList other) {
    if (other.cues == null)
      return; 
    if (this.cues == null)
      this.cues = new ArrayList(other.cues.size()); 
    Iterator iterator = other.cues.iterator();
    while (iterator.hasNext())
      insertSorted((CueEntry)iterator.next()); 
  }
  
  @Override
  public void discardCuesBeforeTimeUs(long timeUs) {
    ArrayList arrayList = this.cues;
    int i = findCueIndex(timeUs);
    if (i != 0) {
      long endUs = ((Cue)arrayList.get(i - 1)).endTimeUs;
      if (endUs == -9223372036854775807L || endUs >= timeUs)
        i--; 
      arrayList.subList(0, i).clear();
    } 
  }
  
  /**
   * Appends the items of an array, Collection, other Iterable or Iterator in their order; null or
   * an empty array adds nothing, and any other type throws UnsupportedOperationException.
   */
  public void addSpread(Object value) {
    ArrayList arrayList = this.cues;
    if (value != null) {
      if (value instanceof Object[]) {
        Object[] arrayOfObject = (Object[])value;
        if (arrayOfObject.length > 0) {
          arrayList.ensureCapacity(arrayList.size() + arrayOfObject.length);
          Collections.addAll(arrayList, arrayOfObject);
        } 
      } else {
        // Collection is tested before Iterable so it is added in one addAll call.
        if (value instanceof Collection) {
          arrayList.addAll((Collection)value);
          return;
        } 
        if (value instanceof Iterable) {
          for (Object object : (Iterable)value)
            arrayList.add(object); 
        } else {
          if (!(value instanceof Iterator))
            throw new UnsupportedOperationException("Don't know how to spread " + value.getClass());
          Iterator<Object> iterator = (Iterator)value;
          while (iterator.hasNext())
            arrayList.add(iterator.next()); 
        } 
      } 
    } 
  }
  
  /**
   * Appends the text key=value, with value formatted by StringBuilder.append, so null appears as
   * "null".
   */
  public void addKeyValue(Object value, String key) {
    this.cues.add((new StringBuilder(key)).append("=").append(value).toString());
  }
  
  /**
   * Applies each non-null, non-hidden TrimPath to path from the last element to the first; start
   * and end are divided by 100 and offset by 360 before the call.
   */
  public void applyTrimPaths(Path path) {
    ArrayList arrayList = this.cues;
    for (int i = arrayList.size() - 1; i >= 0; i--) {
      TrimPath trimPath = (TrimPath)arrayList.get(i);
      // Reading the field makes sure PathUtils is initialized.
      Matrix matrix = PathUtils.tempMatrix;
      if (trimPath != null && !trimPath.hidden)
        PathUtils.applyTrimPath(path, trimPath.start.floatValue() / 100.0F, trimPath.end.floatValue() / 100.0F, trimPath.offset.floatValue() / 360.0F); 
    } 
  }
  
  @Override
  public ImmutableList getCuesAtTimeUs(long timeUs) {
    int i = findCueIndex(timeUs);
    if (i == 0) {
      ImmutableList emptyList = ImmutableList.of();
      return emptyList;
    } 
    Cue cue = (Cue)this.cues.get(i - 1);
    if (cue.endTimeUs != -9223372036854775807L && timeUs >= cue.endTimeUs) {
      ImmutableList emptyList = ImmutableList.of();
      return emptyList;
    } 
    ImmutableList immutableList = cue.cues;
    return immutableList;
  }
  
  @Override
  public long getNextCueChangeTimeUs(long timeUs) {
    ArrayList arrayList = this.cues;
    if (!arrayList.isEmpty()) {
      long changeUs;
      if (timeUs < ((Cue)arrayList.get(0)).startTimeUs)
        return ((Cue)arrayList.get(0)).startTimeUs; 
      for (int i = 1; i < arrayList.size(); i++) {
        changeUs = ((Cue)arrayList.get(i)).startTimeUs;
        if (timeUs < changeUs) {
          long previousEndUs = ((Cue)arrayList.get(i - 1)).endTimeUs;
          return (previousEndUs != -9223372036854775807L && 
            previousEndUs > timeUs && previousEndUs < changeUs) ? previousEndUs : changeUs;
        } 
      } 
      changeUs = ((Cue)Iterables.getLast(arrayList)).endTimeUs;
      if (changeUs != -9223372036854775807L && timeUs < changeUs)
        return changeUs; 
    } 
    return Long.MIN_VALUE;
  }
  
  @Override
  public long getPreviousCueChangeTimeUs(long timeUs) {
    ArrayList arrayList = this.cues;
    if (!arrayList.isEmpty()) {
      if (timeUs < ((Cue)arrayList.get(0)).startTimeUs)
        return -9223372036854775807L; 
      int i = 1;
      while (i < arrayList.size()) {
        long startUs = ((Cue)arrayList.get(i)).startTimeUs;
        if (timeUs == startUs)
          return startUs; 
        if (timeUs < startUs) {
          Cue cue = (Cue)arrayList.get(i - 1);
          return (cue.endTimeUs != -9223372036854775807L && cue.endTimeUs <= timeUs) ? cue.endTimeUs : cue.startTimeUs;
        } 
        i++;
      } 
      Cue lastCue = (Cue)Iterables.getLast(arrayList);
      return (lastCue.endTimeUs != -9223372036854775807L && 
        timeUs >= lastCue.endTimeUs) ? lastCue.endTimeUs : lastCue.startTimeUs;
    } 
    return -9223372036854775807L;
  }
  
  /**
   * Linear scan returning the index of the first cue starting after timeUs, which equals the
   * number of cues starting at or before it; correct only while the list stays sorted by start.
   */
  public int findCueIndex(long timeUs) {
    ArrayList arrayList = this.cues;
    for (int i = 0; i < arrayList.size(); i++) {
      if (timeUs < ((Cue)arrayList.get(i)).startTimeUs)
        return i; 
    } 
    return arrayList.size();
  }
  
  /**
   * Returns the provider of the first entry whose type is the given class or a supertype of it, so
   * list order sets priority; null when none matches.
   */
  public RegisteredProvider findByClass(Class type) {
    synchronized (this) {
      int size = this.cues.size();
      for (int i = 0; i < size; i++) {
        ProviderEntry providerEntry = (ProviderEntry)this.cues.get(i);
        if (providerEntry.type.isAssignableFrom(type)) {
          RegisteredProvider provider = providerEntry.provider;
          return provider;
        } 
      } 
      return null;
    } 
  }
  
  /**
   * If targetClass already accepts sourceClass, the result is just targetClass; otherwise it
   * lists, in entry order and without duplicates, targets of pairs whose source accepts
   * sourceClass and whose target is assignable to targetClass.
   */
  public synchronized ArrayList collectAssignable(Class sourceClass, Class targetClass) {
    ArrayList arrayList = new ArrayList();
    if (targetClass.isAssignableFrom(sourceClass)) {
      arrayList.add(targetClass);
    } else {
      for (TypePair typePair : (ArrayList<TypePair>)this.cues) {
        if (!typePair.source.isAssignableFrom(sourceClass) || !targetClass.isAssignableFrom(typePair.target) || arrayList.contains(typePair.target))
          continue; 
        arrayList.add(typePair.target);
      } 
    } 
    return arrayList;
  }
  
  /**
   * For each property in order, opens a fresh parser over the same buffered tokens and calls
   * nextToken once before the property reads its value and sets it on bean.
   */
  public void dispatchAll(DeserializationContext context, Object bean, TokenReader buffer) {
    ArrayList arrayList = this.cues;
    for (int i = 0, size = arrayList.size(); i < size; i++) {
      JsonParserState property = (JsonParserState)arrayList.get(i);
      TokenValue parser = buffer.asParser(buffer.codec);
      parser.nextToken();
      property.deserializeAndSet(parser, context, bean);
    } 
  }
  
  @Override
  public String toString() {
    String text;
    // Kind 5 prints the list itself, kind 0 prints each CueEntry followed by a newline (empty text
    // when cues is null), and every other kind uses Object.toString.
    switch (this.kind) {
      default:
        return super.toString();
      
      case 5:
        return this.cues.toString();
     
      case 0:
        break;
    } 
    if (this.cues == null) {
      text = "";
    } else {
      StringBuilder stringBuilder = new StringBuilder();
      for (CueEntry cueEntry : (ArrayList<CueEntry>)this.cues) {
        stringBuilder.append(cueEntry.toString());
        stringBuilder.append('\n');
      } 
      text = stringBuilder.toString();
    } 
    return text;
  }
  
  /**
   * Creates a kind 8 instance with an empty list of the given capacity.
   */
  public CueList(int capacity) {
    this.kind = 8;
    this.cues = new ArrayList(capacity);
  }
}
