#!/usr/bin/env bash
# Starts the stub METAR data server, then MainActivity in Robolectric against it (io.jammy.windsock.StartMain):
# the screen's texts go to stdout, its picture to target/screen.png.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target
java stubs/metar-server/MetarServer.java 8089 > target/metar-server.log 2>&1 &
server=$!
trap 'kill $server' EXIT
mvn -B -q test -Dtest=StartMain -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=true
