#!/bin/sh
# Installs what the build needs on a fresh Debian machine (once): aapt v1 and the API 29 framework-res.apk it links against.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res
fi
