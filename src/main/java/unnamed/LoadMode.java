/*
 * Three loading modes; their declared order fixes each constant's ordinal.
 */
package unnamed;

public enum LoadMode {
  FullLoad(),
  Stream(),
  PartialLoad;

}
