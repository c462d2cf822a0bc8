#!/bin/sh
# Installs what the build and the tests need on a fresh Debian machine (once): aapt v1 and the API 29 framework-res.apk
# it links against, and Node.js with npm for the EVM stand-in node (stubs/servers/evm). Quiet when all is present.
set -e
pkgs=""
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  pkgs="aapt android-framework-res"
fi
if ! command -v node >/dev/null 2>&1 || ! command -v npm >/dev/null 2>&1; then
  pkgs="$pkgs nodejs npm"
fi
if [ -n "$pkgs" ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q $pkgs
fi
