#!/usr/bin/env bash
# Starts the app here: the stand-in server for the app's servers on 127.0.0.1:8099, then the app under
# Robolectric (its host here) from its launcher activity with its own Application. Prints the visible
# texts of each screen it reaches; the last screen's window is saved to app/target/start.png.
# Arguments -Dstub.NAME=VALUE are the stand-in server's own settings (e.g. -Dstub.country=nz) and go to it too.
set -euo pipefail
cd "$(dirname "$0")"
server_settings=()
for arg in "$@"; do [[ $arg == -Dstub.* ]] && server_settings+=("$arg"); done
java "${server_settings[@]}" stubs/server/StubServer.java 8099 stubs/server/data > target-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
sleep 2
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dapp.config.port=8099 -Dalgolia.url=http://127.0.0.1:8099 -Dbrightcove.playback.url=http://127.0.0.1:8099/playback/v1 "$@"
