// Stand-in for AndEngine's IResolutionPolicy, written from this project's calls. Sizing the
// surface is drawing's business.
package org.andengine.engine.options.resolutionpolicy;

public interface IResolutionPolicy {
}
