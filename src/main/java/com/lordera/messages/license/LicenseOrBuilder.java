/*
 * Read interface common to the license message and its builder: presence checks and getters for
 * its scalar and string fields, plus a list of entitlements.
 */
package com.lordera.messages.license;

public interface LicenseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  boolean hasTimestamp();
  long getTimestamp();
  boolean hasUserId();
  java.lang.String getUserId();
  com.google.protobuf.ByteString getUserIdBytes();
  boolean hasState();
  License.LicenseState getState();
  boolean hasValidTill();
  long getValidTill();
  boolean hasLicenseHolder();
  java.lang.String getLicenseHolder();
  com.google.protobuf.ByteString getLicenseHolderBytes();
  boolean hasErrorMsg();
  java.lang.String getErrorMsg();
  com.google.protobuf.ByteString getErrorMsgBytes();
  /**
   * getEntitlements(index) needs an index below getEntitlementsCount; an empty list has count 0.
   */
  java.util.List<License.Entitlement> getEntitlementsList();
  int getEntitlementsCount();
  License.Entitlement getEntitlements(int index);
}
